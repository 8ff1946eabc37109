// Stand-in for the Smaato SDK's SdkConfigHintBuilder (com.smaato.sdk.core.util).
package com.smaato.sdk.core.util;

public class SdkConfigHintBuilder {
}
