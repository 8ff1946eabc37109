/*
 * Keeps its activity in a field and sets no content view or listeners of its own.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;

/**
 * Dialog over its activity.
 */
public class FullscreenDialogAlt extends Dialog {
    public final Activity activity;

    public FullscreenDialogAlt(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
