// Stand-in for Zenvovel Ads' AdError
package com.zenvovel.ads;

public class AdError {
}
