// Stand-in for Smaato SDK's SdkConfiguration
package com.smaato.sdk.core;

public class SdkConfiguration {
}
