// Stand-in for the Smaato SDK's l_2 (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public class l_2 extends Exception {
}
