// Stand-in for Smaato SDK's AdPresenterNameShaper
package com.smaato.sdk.core.ad;

public class AdPresenterNameShaper {
    public String shapeName(AdFormat adFormat, Class<?> presenterClass) {
        return adFormat + presenterClass.getSimpleName();
    }
}
