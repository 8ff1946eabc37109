// Stand-in for Start.io SDK's Ad
package com.startapp.sdk.adsbase;

public class Ad {
}
