// Stand-in for the Smaato SDK's HexEncoder (com.smaato.sdk.core.resourceloader).
package com.smaato.sdk.core.resourceloader;

public class HexEncoder {
}
