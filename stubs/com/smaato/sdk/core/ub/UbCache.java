// Stand-in for the Smaato SDK's UbCache (com.smaato.sdk.core.ub).
package com.smaato.sdk.core.ub;

public class UbCache {
}
