// Stand-in for the Smaato SDK's UBRemoteSource (com.smaato.sdk.nativead.model.ub).
package com.smaato.sdk.nativead.model.ub;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.nativead.model.utils.IconImagesLoader;

public class UBRemoteSource {
    public UBRemoteSource(UbCache ubCache, UbErrorReporting errorReporting, IconImagesLoader iconImagesLoader, Logger logger, String publisherId) {
    }
}
