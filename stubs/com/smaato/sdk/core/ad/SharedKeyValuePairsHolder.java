// Stand-in for the Smaato SDK's SharedKeyValuePairsHolder (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public class SharedKeyValuePairsHolder {
}
