// Stand-in for the Smaato SDK's RichMediaAdContentView (com.smaato.sdk.richmedia.widget).
package com.smaato.sdk.richmedia.widget;

public interface RichMediaAdContentView {
    void showProgressIndicator(boolean show);
}
