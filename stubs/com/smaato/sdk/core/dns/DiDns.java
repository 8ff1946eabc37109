// Stand-in for the Smaato SDK's DiDns (com.smaato.sdk.core.dns).
package com.smaato.sdk.core.dns;

import java.util.HashSet;
import java.util.Set;

public final class DiDns {
    public static final Set a = new HashSet();
}
