// Stand-in for the Smaato SDK's VideoModuleInterface (com.smaato.sdk.video.framework).
package com.smaato.sdk.video.framework;

public class VideoModuleInterface {
    public String moduleDiName() {
        return "VideoModuleInterface";
    }
}
