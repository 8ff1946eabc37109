// Stand-in for the Smaato SDK's AppConfigChecker (com.smaato.sdk.core.configcheck).
package com.smaato.sdk.core.configcheck;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.AppMetaData;

public class AppConfigChecker {
    public AppConfigChecker(Logger logger, ExpectedManifestEntries entries, AppMetaData appMetaData) {
    }
}
