// Stand-in for the Smaato SDK's b_2 (com.smaato.sdk.core.dns).
package com.smaato.sdk.core.dns;

public class b_2 {
}
