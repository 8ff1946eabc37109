/*
 * Covers three web-screen helpers against a real activity. DownloadClickListener hands a file url
 * to the system DownloadManager and shows a toast. DelayedAction counts down on a FullscreenDialog
 * and then swaps its skip area for a close button. VideoChromeClient puts a custom video view over
 * the dialog's decor view and undoes that when hidden. Time is advanced by idling the main looper.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebHelpersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void downloadGoesToDownloadManagerAndToasts() {
        new DownloadClickListener(new FullscreenDialogAlt(activity), 1)
                .onDownloadStart("http://127.0.0.1/files/mod.zip", "ua", null, "application/zip", 10);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The newest request sits at the last index, so earlier requests from other code do not
        // matter.
        DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        assertEquals("mod.zip", shadowOf(request).getTitle().toString());
        assertEquals("http://127.0.0.1/files/mod.zip", shadowOf(request).getUri().toString());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogCountsDownThenShowsCloseWhichDismisses() {
        FullscreenDialog dialog = new FullscreenDialog(activity);
        dialog.show();
        assertEquals(View.GONE, dialog.closeButton.getVisibility());
        // After 1.5 s of a 5000 ms countdown, 3.5 s remain and the label reads 3, consistent with
        // whole seconds left; idling a further 5 s runs past the end so the final tick has fired.
        new DelayedAction(dialog, 5000, 0).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("3", dialog.countdownView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0", dialog.countdownView.getText().toString());
        assertEquals(View.GONE, dialog.skipLayout.getVisibility());
        assertEquals(View.VISIBLE, dialog.closeButton.getVisibility());
        dialog.closeButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fullscreenVideoCoversTheDialogAndHidingRestoresFlagsAndOrientation() {
        FullscreenDialog dialog = new FullscreenDialog(activity);
        dialog.show();
        ViewGroup decor = (ViewGroup) dialog.getWindow().getDecorView();
        // A non-default flag set beforehand lets the test see that hiding restores the earlier
        // flags rather than clearing them.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        // Portrait is in place when the video is shown, so the landscape change made before hiding
        // must be overwritten by the restore.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        VideoChromeClient client = new VideoChromeClient(dialog, 0);
        View video = new View(activity);
        boolean[] hidden = {false};
        client.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(decor, video.getParent());
        // While the video shows, the decor carries the fixed flag combination 3846 in place of the
        // earlier flags.
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(client.getDefaultVideoPoster());
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        client.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // Hiding must also run the callback that was passed to onShowCustomView.
        assertTrue(hidden[0]);
    }
}
