// Stand-in for the Smaato SDK's OrientationManager (com.smaato.sdk.richmedia.mraid.presenter).
package com.smaato.sdk.richmedia.mraid.presenter;

import android.app.Activity;
import android.content.Context;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;


public class OrientationManager {
    public Integer c;

    public void applyOrientation(Context context, MraidOrientationProperties properties) {
    }
}
