// Stand-in for Zenvovel Ads' AdSize
package com.zenvovel.ads;

public enum AdSize {
    HEIGHT_50
}
