// Stand-in for Smaato SDK's ResourceLoader
package com.smaato.sdk.core.resourceloader;

public class ResourceLoader {
}
