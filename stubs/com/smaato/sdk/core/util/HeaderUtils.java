// Stand-in for the Smaato SDK's HeaderUtils (com.smaato.sdk.core.util).
package com.smaato.sdk.core.util;

public class HeaderUtils {
}
