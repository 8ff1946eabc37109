package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;

import common.LinkItem;
import app.ads.ActivityHolder;

/**
 * ItemLinkClickListener: Listener for clicking an item in the more app list.
 * Implements View.OnClickListener. Opens the link for the item that was clicked.
 */
public final class ItemLinkClickListener implements View.OnClickListener {
    /**
     * Type 0 expects target to be an ActivityHolder whose activity is a MainActivity; every other
     * type expects the MainActivity itself, or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final int position;

    public ItemLinkClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    /**
     * Called when an item in the more app list is clicked.
     *
     * Opens the link for the item that was clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                MainActivity mainActivity = (MainActivity) activityHolder.activity;
                // position is fixed at construction but looked up in moreApps at click time;
                // an index past the end throws IndexOutOfBoundsException, and a link no app can
                // open throws ActivityNotFoundException.
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((LinkItem) mainActivity.moreApps.get(this.position)).link)));
                return;
            default:
                MainActivity activity = (MainActivity) this.target;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((LinkItem) activity.moreApps.get(this.position)).link)));
                return;
        }
    }
}
