// Stand-in for Smaato SDK's AppMetaData
package com.smaato.sdk.core.util;

public class AppMetaData {
}
