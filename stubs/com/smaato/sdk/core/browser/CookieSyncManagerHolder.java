// Stand-in for the Smaato SDK's CookieSyncManagerHolder (com.smaato.sdk.core.browser).
package com.smaato.sdk.core.browser;

public class CookieSyncManagerHolder {
}
