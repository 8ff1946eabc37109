/*
 * Checks that AppInfo.getUtmData returns null when the app's meta-data lacks the key. It then
 * returns the stored string once the ".utmcom.zenvovel.ads" entry is added to Robolectric's
 * mutable package info.
 */
package com.zenvovel.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    @Test
    public void readsUtmMetaDataOrNull() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(new AppInfo(app).getUtmData());
        Bundle metaData = new Bundle();
        metaData.putString(".utmcom.zenvovel.ads", "utm_source=x");
        // The Bundle is written into the package info itself, so the newly built AppInfo on the
        // next line reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        assertEquals("utm_source=x", new AppInfo(app).getUtmData());
    }
}
