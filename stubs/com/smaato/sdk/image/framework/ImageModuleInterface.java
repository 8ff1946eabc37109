// Stand-in for the Smaato SDK's ImageModuleInterface (com.smaato.sdk.image.framework).
package com.smaato.sdk.image.framework;

public class ImageModuleInterface {
    public String moduleDiName() {
        return "ImageModuleInterface";
    }
}
