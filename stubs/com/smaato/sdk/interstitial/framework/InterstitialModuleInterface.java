// Stand-in for the Smaato SDK's InterstitialModuleInterface (com.smaato.sdk.interstitial.framework).
package com.smaato.sdk.interstitial.framework;

import java.util.ArrayList;
import java.util.List;

public class InterstitialModuleInterface {
    public static final List d = new ArrayList();
    public List a;
    public String c;

    public String moduleDiName() {
        return "InterstitialModuleInterface";
    }
}
