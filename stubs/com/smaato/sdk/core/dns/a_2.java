// Stand-in for the Smaato SDK's a_2 (com.smaato.sdk.core.dns).
package com.smaato.sdk.core.dns;

public class a_2 {
}
