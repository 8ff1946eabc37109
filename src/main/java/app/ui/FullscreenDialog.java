/*
 * Builds its content from a layout resource in the constructor and keeps the countdown, skip and
 * close views in public fields. The close button only dismisses the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.obvafen.bussidmod.spesial.ramadhan.R;

/**
 * Dialog over its activity, with a countdown, a skip area and a close button.
 */
public class FullscreenDialog extends Dialog {
    public final Activity activity;
    public TextView countdownView;
    public View skipLayout;
    public View closeButton;

    public FullscreenDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // The content view must be set before the findViewById calls, or those lookups return
        // null.
        setContentView(R.layout.dialog_fullscreen);
        countdownView = findViewById(R.id.txtCountdown);
        skipLayout = findViewById(R.id.laySkip);
        closeButton = findViewById(R.id.tbClose);
        closeButton.setOnClickListener(v -> dismiss());
    }
}
