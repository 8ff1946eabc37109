// Stand-in for the Smaato SDK's VastTagConverter (com.smaato.sdk.nativead.model.utils).
package com.smaato.sdk.nativead.model.utils;

import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;

public class VastTagConverter {
    public VastTagConverter(HtmlPlayerUtils htmlPlayerUtils) {
    }
}
