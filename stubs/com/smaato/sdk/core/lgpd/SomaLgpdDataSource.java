// Stand-in for Smaato SDK's SomaLgpdDataSource
package com.smaato.sdk.core.lgpd;

public class SomaLgpdDataSource {
}
