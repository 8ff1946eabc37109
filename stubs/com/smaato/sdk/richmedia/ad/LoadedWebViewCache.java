// Stand-in for the Smaato SDK's LoadedWebViewCache (com.smaato.sdk.richmedia.ad).
package com.smaato.sdk.richmedia.ad;

public class LoadedWebViewCache {
}
