// Stand-in for the Smaato SDK's StaticImageAdContentView (com.smaato.sdk.image.ui).
package com.smaato.sdk.image.ui;

public interface StaticImageAdContentView {
    void showProgressIndicator(boolean show);

    int d = 0;
}
