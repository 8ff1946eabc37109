/*
 * A screen that shows one confirmation text, chosen from MainActivity.installState.
 */
package com.obvafen.bussidmod.spesial.ramadhan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shows what the last DOWN or INSTALL saved (installState "1" mod, "2" livery). */
public class DownloadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any installState other than "2", null included, shows the mod message; equals is called
        // on the literal, so null cannot throw here.
        setContentView(R.layout.activity_download);
        ((TextView) findViewById(R.id.txtSaved)).setText(
                "2".equals(MainActivity.installState) ? R.string.livery_saved : R.string.mod_saved);
    }
}
