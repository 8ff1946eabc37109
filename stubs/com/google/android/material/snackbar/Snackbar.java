// Stand-in for Material Components' Snackbar (obfuscated members: r attrs, c view, e duration, h action, i show)
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    /** Theme attributes the app reads to choose the content layout. */
    public static final int[] r = {android.R.attr.textColorLink, android.R.attr.textColorHighlight};
    public final ViewGroup parent;
    public final FrameLayout c;
    public int e;

    public Snackbar(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        c.addView(content);
    }

    /** Sets the action's click listener. */
    public void h(View.OnClickListener listener) {
        ((SnackbarContentLayout) c.getChildAt(0)).getActionView().setOnClickListener(listener);
    }

    /** Shows the snackbar in its parent. */
    public void i() {
        // Adds the view directly, with no queue, animation or duration handling, unlike Material
        // Components.
        parent.addView(c);
    }
}
