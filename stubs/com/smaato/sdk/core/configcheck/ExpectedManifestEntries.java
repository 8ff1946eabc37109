// Stand-in for the Smaato SDK's ExpectedManifestEntries (com.smaato.sdk.core.configcheck).
package com.smaato.sdk.core.configcheck;

public class ExpectedManifestEntries {
}
