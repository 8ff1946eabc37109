/*
 * Shows a WebView's full-screen video view on top of a dialog's window and restores the window
 * afterwards. kind picks the dialog type: 0 means FullscreenDialog, any other value
 * FullscreenDialogAlt, each supplying the activity whose orientation is saved and restored.
 * onShowCustomView stores the view, callback, system UI flags and orientation in fields that
 * onHideCustomView later reads and clears, so a hide must follow a show.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.obvafen.bussidmod.spesial.ramadhan.R;

public final class VideoChromeClient extends WebChromeClient {
    public final int kind;
    public final Dialog dialog;
    /**
     * Non-null exactly while a full-screen view is attached: set in onShowCustomView and cleared
     * in onHideCustomView.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Captured before entering full screen so the same values can be put back on exit.
     */
    public int savedOrientation;
    public int savedUiVisibility;

    public VideoChromeClient(Dialog dialog, int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Returns the bundled poster only while a full-screen view is shown; otherwise it returns
        // null.
        Bitmap poster = null;
        switch (kind) {
            case 0:
                if (customView != null) {
                    poster = BitmapFactory.decodeResource(((FullscreenDialog) dialog).activity.getResources(), R.drawable.video_poster);
                }
                break;
            default:
                if (customView != null) {
                    poster = BitmapFactory.decodeResource(((FullscreenDialogAlt) dialog).activity.getResources(), R.drawable.video_poster);
                }
                break;
        }
        return poster;
    }

    @Override
    public final void onHideCustomView() {
        switch (kind) {
            case 0: {
                FullscreenDialog fullscreenDialog = (FullscreenDialog) dialog;
                ((FrameLayout) fullscreenDialog.getWindow().getDecorView()).removeView(customView);
                customView = null;
                fullscreenDialog.getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
                fullscreenDialog.activity.setRequestedOrientation(savedOrientation);
                // Tells the WebView its custom view is gone through the callback saved by
                // onShowCustomView, then drops that reference.
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
                break;
            }
            default: {
                FullscreenDialogAlt fullscreenDialog = (FullscreenDialogAlt) dialog;
                ((FrameLayout) fullscreenDialog.getWindow().getDecorView()).removeView(customView);
                customView = null;
                fullscreenDialog.getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
                fullscreenDialog.activity.setRequestedOrientation(savedOrientation);
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
                break;
            }
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        switch (kind) {
            case 0: {
                // A show request while a view is already shown closes the current one instead of
                // replacing it; the new view and callback are not kept.
                if (customView != null) {
                    onHideCustomView();
                } else {
                    customView = view;
                    FullscreenDialog fullscreenDialog = (FullscreenDialog) dialog;
                    // Saved before the flags are changed below so onHideCustomView can restore the
                    // exact previous state.
                    savedUiVisibility = fullscreenDialog.getWindow().getDecorView().getSystemUiVisibility();
                    savedOrientation = fullscreenDialog.activity.getRequestedOrientation();
                    customViewCallback = callback;
                    ((FrameLayout) fullscreenDialog.getWindow().getDecorView()).addView(
                            customView,
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                            )
                    );
                    // Applies the fixed flag value 3846 to the decor view while the video is full
                    // screen.
                    fullscreenDialog.getWindow().getDecorView().setSystemUiVisibility(3846);
                }
                break;
            }
            default: {
                if (customView != null) {
                    onHideCustomView();
                } else {
                    customView = view;
                    FullscreenDialogAlt fullscreenDialog = (FullscreenDialogAlt) dialog;
                    savedUiVisibility = fullscreenDialog.getWindow().getDecorView().getSystemUiVisibility();
                    savedOrientation = fullscreenDialog.activity.getRequestedOrientation();
                    customViewCallback = callback;
                    ((FrameLayout) fullscreenDialog.getWindow().getDecorView()).addView(
                            customView,
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                            )
                    );
                    fullscreenDialog.getWindow().getDecorView().setSystemUiVisibility(3846);
                }
                break;
            }
        }
    }
}
