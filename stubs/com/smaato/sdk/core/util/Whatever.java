// Stand-in for Smaato SDK's Whatever
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
