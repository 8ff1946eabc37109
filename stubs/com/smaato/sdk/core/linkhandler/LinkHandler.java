// Stand-in for Smaato SDK's LinkHandler
package com.smaato.sdk.core.linkhandler;

public interface LinkHandler {
    boolean handleUrl(String url);
}
