// Stand-in for the Smaato SDK's AdCache (com.smaato.sdk.core.ub).
package com.smaato.sdk.core.ub;

public class AdCache {
}
