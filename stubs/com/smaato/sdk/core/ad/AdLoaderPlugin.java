// Stand-in for the Smaato SDK's AdLoaderPlugin (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public interface AdLoaderPlugin {
}
