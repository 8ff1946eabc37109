/*
 * Downloads one URL into the mods directory on a background thread while a horizontal progress
 * dialog on MainActivity shows the percentage. onPreExecute creates the dialog and stores it in
 * activity.progressDialog. doInBackground streams the file and publishes percentages, which
 * onProgressUpdate applies to that dialog. onPostExecute dismisses the dialog and either shows the
 * stored error or records installState. The target file and any failure are held in fields that
 * the background code writes and onPostExecute reads, so one instance serves a single execution.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.obvafen.bussidmod.spesial.ramadhan.R;

import common.AdConfig;
import util.IoUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * FileDownloadTask: AsyncTask to download a file in the background.
 * Downloads a file from a URL in the background and sends progress updates to the main activity.
 */
public final class FileDownloadTask extends AsyncTask<String, String, String> {
    /**
     * 0 selects the PNG livery download and any other value the mod file. The paths differ only in
     * file name, dialog message, installState value and DelayedAction code.
     */
    public final int type;
    public final MainActivity activity;
    /** The file being written, and the failure that ended the download, if any. */
    private File target;
    /**
     * Set only by fail on the background thread and read by onDownloadFinished after
     * doInBackground returns; null means the copy reached end of stream.
     */
    private Exception error;

    /**
     * Downloads a file from a given URL.
     *
     * @param urls Array of strings, the first element is the URL of the file to download.
     */
    public final void downloadFile(String... urls) {
        // Bytes copied so far. The percentage is computed in long arithmetic, e.g. 512000 of
        // 1024000 bytes gives 100*512000/1024000 = 50.
        long total = 0L;
        switch (this.type) {
            case 0:
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    URL url = new URL(urls[0]);
                    URLConnection openConnection = url.openConnection();
                    openConnection.connect();
                    // getContentLength returns -1 when the server sends no length, which makes the
                    // percentages negative; a length of 0 divides by zero and ends in the catch.
                    int contentLength = openConnection.getContentLength();
                    // url.openStream makes a new request, so the length comes from one connection
                    // and the bytes from another.
                    inputStream = new BufferedInputStream(url.openStream());
                    // The current title becomes the file name, e.g. "Bus A" gives modsDir/Bus
                    // A.png; resolveInModsDir throws if the name leads outside modsDir.
                    target = resolveInModsDir(MainActivity.currentTitle + ".png");
                    outputStream = new FileOutputStream(target);
                    // Copies in 1024-byte chunks and publishes a progress string before each chunk
                    // is written.
                    byte[] b = new byte[1024];
                    while (true) {
                        int read = inputStream.read(b);
                        // read returns -1 at end of stream; both streams are closed and the method
                        // returns with error still null.
                        if (read == -1) {
                            outputStream.close();
                            inputStream.close();
                            return;
                        } else {
                            total += read;
                            // e.g. 3072 of 10240 bytes gives 100*3072/10240 = 30, sent as "30" and
                            // parsed back by updateProgress.
                            publishProgress("" + ((int) ((100L * total) / contentLength)));
                            outputStream.write(b, 0, read);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a path rejected by resolveInModsDir, closes the
                    // streams, removes the partial file and is kept for onDownloadFinished.
                    fail(e, inputStream, outputStream);
                    return;
                }
            // Case 0 never falls through here: its loop leaves only by return and its catch also
            // returns.
            default:
                InputStream modInput = null;
                OutputStream modOutput = null;
                try {
                    URL url = new URL(urls[0]);
                    URLConnection openConnection = url.openConnection();
                    openConnection.connect();
                    int contentLength = openConnection.getContentLength();
                    modInput = new BufferedInputStream(url.openStream());
                    // Same steps as case 0, except the name ends with MainActivity.modExtension
                    // instead of ".png".
                    target = resolveInModsDir(MainActivity.currentTitle + MainActivity.modExtension);
                    modOutput = new FileOutputStream(target);
                    byte[] b = new byte[1024];
                    while (true) {
                        int read = modInput.read(b);
                        if (read == -1) {
                            modOutput.close();
                            modInput.close();
                            return;
                        } else {
                            total += read;
                            publishProgress("" + ((int) ((100L * total) / contentLength)));
                            modOutput.write(b, 0, read);
                        }
                    }
                } catch (Exception e) {
                    fail(e, modInput, modOutput);
                    return;
                }
        }
    }

    /**
     * Records the failure, passes both streams (either may still be null) to IoUtils.closeQuietly
     * and deletes target so no partial file stays behind.
     */
    private void fail(Exception e, InputStream in, OutputStream out) {
        error = e;
        IoUtils.closeQuietly(in);
        IoUtils.closeQuietly(out);
        if (target != null) {
            target.delete();
        }
    }

    /**
     * Both paths are made canonical, which resolves ".." and symbolic links. For modsDir
     * /sdcard/mods, "../x.png" resolves to /sdcard/x.png and is rejected because it lacks the
     * prefix "/sdcard/mods/".
     */
    private static File resolveInModsDir(String fileName) throws IOException {
        File base = new File(MainActivity.modsDir + "/").getCanonicalFile();
        File file = new File(MainActivity.modsDir + "/" + fileName).getCanonicalFile();
        String prefix = base.getPath();
        // The trailing separator also stops a sibling such as /sdcard/mods2/x from passing the
        // prefix test. A canonical path ends in a separator only for a root, so one is added only
        // when missing.
        if (!prefix.endsWith(File.separator)) {
            prefix += File.separator;
        }
        if (!file.getPath().startsWith(prefix)) {
            throw new IOException("File name outside of mods directory: " + fileName);
        }
        return file;
    }

    public FileDownloadTask(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    /**
     * Runs after every download and dismisses the dialog that onPreExecute stored on the
     * activity. A failed download shows its error and leaves installState as it was.
     */
    public final void onDownloadFinished() {
        // On failure the toast shows error.toString(), and installState and layDone stay as they
        // were.
        if (error != null) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        switch (this.type) {
            case 0:
                activity.progressDialog.dismiss();
                // Type 0 records "2"; other types record "1" below.
                MainActivity.installState = "2";
                // Only when interstitials are set to "1" is layDone shown and DelayedAction
                // started with this task, 2000 ms and code 2; otherwise only the dialog closes.
                if (AdConfig.onOffInterstitial.equals("1")) {
                    activity.findViewById(R.id.layDone).setVisibility(View.VISIBLE);
                    new DelayedAction(this, 2000L, 2).start();
                    return;
                }
                return;
            default:
                activity.progressDialog.dismiss();
                MainActivity.installState = "1";
                if (AdConfig.onOffInterstitial.equals("1")) {
                    activity.findViewById(R.id.layDone).setVisibility(View.VISIBLE);
                    new DelayedAction(this, 2000L, 3).start();
                    return;
                }
                return;
        }
    }

    public final void updateProgress(String... values) {
        switch (this.type) {
            case 0:
                Log.d("ANDRO_ASYNC", values[0]);
                // Integer.parseInt turns the published string "30" back into 30 for setProgress,
                // whose default maximum is 100.
                this.activity.progressDialog.setProgress(Integer.parseInt(values[0]));
                return;
            default:
                Log.d("ANDRO_ASYNC", values[0]);
                this.activity.progressDialog.setProgress(Integer.parseInt(values[0]));
                return;
        }
    }

    @Override
    /**
     * Executes the AsyncTask to download the file in the background.
     *
     * @param urls Array of strings, the first element is the URL of the file to download.
     */
    public final String doInBackground(String[] urls) {
        // Both branches call downloadFile, which switches on type itself. The result is always
        // null, and failures travel through the error field instead.
        switch (this.type) {
            case 0:
                downloadFile(urls);
                return null;
            default:
                downloadFile(urls);
                return null;
        }
    }

    @Override
    public final void onPostExecute(String result) {
        switch (this.type) {
            case 0:
                onDownloadFinished();
                return;
            default:
                onDownloadFinished();
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.type) {
            case 0:
                super.onPreExecute();
                // The new dialog replaces any earlier one in activity.progressDialog, and
                // updateProgress and onDownloadFinished use whatever that field holds when they
                // run.
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage(activity.getString(R.string.download_livery));
                activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // The dialog cannot be cancelled by the user, so it stays until onDownloadFinished
                // dismisses it.
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                activity.progressDialog = new ProgressDialog(activity);
                // Only the message differs from the livery dialog above.
                activity.progressDialog.setMessage(activity.getString(R.string.download));
                activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                return;
        }
    }

    @Override
    public final void onProgressUpdate(String[] values) {
        switch (this.type) {
            case 0:
                updateProgress(values);
                return;
            default:
                updateProgress(values);
                return;
        }
    }
}
