// Stand-in for the Smaato SDK's IconImagesLoader (com.smaato.sdk.nativead.model.utils).
package com.smaato.sdk.nativead.model.utils;

import android.app.Application;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;

public class IconImagesLoader {
    public IconImagesLoader(SimpleHttpClient httpClient, Logger logger, Application application) {
    }
}
