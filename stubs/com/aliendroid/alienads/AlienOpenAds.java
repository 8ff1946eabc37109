// Stand-in for AlienDroid ads' AlienOpenAds (c: the open-ad unit id)
package com.aliendroid.alienads;

public class AlienOpenAds {
    public static String c;
}
