// Stand-in for the Smaato SDK's RewardedAdModuleInterface (com.smaato.sdk.rewarded.framework).
package com.smaato.sdk.rewarded.framework;

import java.util.ArrayList;

public class RewardedAdModuleInterface {
    public static final String MODULE_DI_NAME = "RewardedAdModuleInterface";
    public static String c;
    public ArrayList a;

    public String moduleDiName() {
        return MODULE_DI_NAME;
    }
}
