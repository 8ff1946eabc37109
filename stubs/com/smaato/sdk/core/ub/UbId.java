// Stand-in for the Smaato SDK's UbId (key of a cached ad markup)
package com.smaato.sdk.core.ub;

public final class UbId {
}
