// Stand-in for Smaato SDK's LogDomain
package com.smaato.sdk.core.log;

public enum LogDomain {
    AD, BROWSER, RICH_MEDIA, VAST, CORE
}
