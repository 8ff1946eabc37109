// Stand-in for the Smaato SDK's Md5Digester (com.smaato.sdk.core.resourceloader).
package com.smaato.sdk.core.resourceloader;

public class Md5Digester {
}
