/*
 * Downloads a URL into a file on an AsyncTask background thread and calls the listener on the UI
 * thread only when the whole body was written. doInBackground delegates to downloadFile, which
 * reads exactly the announced content length into memory and then writes it to destFile;
 * onPostExecute hands the result to notifySuccess. Every step is guarded by CrashShield, which
 * skips the work for an ignored task and reports any Throwable.
 */
package mobi.briderix.racing.android;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask {

    public interface FileDownloadListener {

        void onFileDownloaded(File map);
    }

    public final String uriString;
    public final File destFile;
    public final FileDownloadListener callback;

    public FileDownloadTask(String uriStr, File destFile, FileDownloadListener onSuccess) {
        Checks2.checkParameterIsNotNull(uriStr, "uriStr");
        Checks2.checkParameterIsNotNull(destFile, "destFile");
        Checks2.checkParameterIsNotNull(onSuccess, "onSuccess");
        this.uriString = uriStr;
        this.destFile = destFile;
        this.callback = onSuccess;
    }

    public Boolean downloadFile(String[] args) {
        if (CrashShield.isIgnored(this)) return null;
        try {
            Checks2.checkParameterIsNotNull(args, "args");
            try {
                URL e = new URL(this.uriString);
                URLConnection c = e.openConnection();
                // A missing Content-Length gives -1, so such a response returns false without
                // being read.
                int l_imageLength = c.getContentLength();
                if (l_imageLength < 0) {
                    return false;
                }
                DataInputStream in = new DataInputStream(e.openStream());

                ByteArrayOutputStream l_data = new ByteArrayOutputStream();
                byte[] l_chunk = new byte[8192];
                int l_remaining = l_imageLength;
                try {
                while (l_remaining > 0) {
                    // Reads at most the remaining byte count; for 20000 announced bytes and full
                    // reads, the chunks are 8192, 8192 and 3616.
                    int l_read = in.read(l_chunk, 0, Math.min(l_chunk.length, l_remaining));
                    // If the stream ends early, the loop stops with bytes still remaining and the
                    // check below returns false.
                    if (l_read < 0) {
                        break;
                    }
                    l_data.write(l_chunk, 0, l_read);
                    l_remaining -= l_read;
                }
                } finally {
                    in.close();
                }
                if (l_remaining > 0) {
                    return false;
                }
                byte[] l_buffer = l_data.toByteArray();

                // The file is opened only after the full body is in memory, so a short or failed
                // download leaves destFile untouched.
                DataOutputStream fos = new DataOutputStream(new FileOutputStream(this.destFile));
                try {
                    fos.write(l_buffer);
                    fos.flush();
                } finally {
                    fos.close();
                }

                return true;
            } catch (Exception err) {
                // Any failure while connecting, reading or writing yields false, and the listener
                // is never called.
                return false;
            }
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return null;
        }
    }

    public void notifySuccess(boolean result) {
        // A false result calls nothing, so the listener only ever hears about success.
        if (!CrashShield.isIgnored(this) && result) {
            try {
                this.callback.onFileDownloaded(this.destFile);
            } catch (Throwable th) {
                CrashShield.report(th, this);
            }
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        if (CrashShield.isIgnored(this)) return null;
        try {
            return this.downloadFile((String[]) params);
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        if (CrashShield.isIgnored(this)) return;
        try {
            this.notifySuccess((Boolean) result);
        } catch (Throwable th) {
            CrashShield.report(th, this);
        }
    }
}
