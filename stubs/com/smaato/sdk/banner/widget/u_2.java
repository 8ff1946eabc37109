// Stand-in for the Smaato SDK's u_2 (com.smaato.sdk.banner.widget).
package com.smaato.sdk.banner.widget;

public class u_2 {
}
