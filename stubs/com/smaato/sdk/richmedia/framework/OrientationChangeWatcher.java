// Stand-in for Smaato SDK's OrientationChangeWatcher
package com.smaato.sdk.richmedia.framework;

import app.richmedia.wiring.AppChangeSender;

public class OrientationChangeWatcher {
    public OrientationChangeWatcher(AppChangeSender sender) {
    }
}
