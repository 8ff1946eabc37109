/*
 * Turns a WebView download request into a system DownloadManager job saved to the public Downloads
 * directory, then confirms it with a toast. kind tells which dialog type holds the activity used
 * for the download service and the toast: 0 means FullscreenDialog, any other value
 * FullscreenDialogAlt.
 */
package app.ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

public final class DownloadClickListener implements DownloadListener {
    public final Dialog dialog;
    public final int kind;

    public DownloadClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (kind) {
            case 0: {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setDescription("Download file...");
                // The file name is guessed from the URL, content-disposition header and MIME type;
                // the same inputs are passed again below, so the title and the saved file name
                // match.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.allowScanningByMediaScanner();
                // The notification stays visible while downloading and after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                FullscreenDialog fullscreenDialog = (FullscreenDialog) dialog;
                ((DownloadManager) fullscreenDialog.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                Toast.makeText(fullscreenDialog.activity, "Downloading File", Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                // Same steps as kind 0; only the dialog cast differs, so a dialog of the wrong
                // type fails with ClassCastException here.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setDescription("Download file...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                FullscreenDialogAlt fullscreenDialog = (FullscreenDialogAlt) dialog;
                ((DownloadManager) fullscreenDialog.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                Toast.makeText(fullscreenDialog.activity, "Downloading File", Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
