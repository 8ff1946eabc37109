// Stand-in for the Smaato SDK's BannerModuleInterface (com.smaato.sdk.banner.framework).
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.ad.AdStateMachine;

import java.util.ArrayList;
import java.util.List;

public class BannerModuleInterface {
    public static final List d = new ArrayList();
    public List a;
    public String c;

    public String moduleDiName() {
        return "BannerModuleInterface";
    }
    public static AdStateMachine.State e;
}
