// Stand-in for Smaato SDK's RawResourceLoader
package com.smaato.sdk.core.rawresourceloader;

public class RawResourceLoader {
}
