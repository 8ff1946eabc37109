// Stand-in for Smaato SDK's OrientationChangeWatcher
package com.smaato.sdk.richmedia.framework;

import r6.AppChangeSender;

public class OrientationChangeWatcher {
    public OrientationChangeWatcher(AppChangeSender sender) {
    }
}
