/*
 * Releases an object through whichever close or release method its type offers, and rethrows any
 * failure unchanged.
 */
package mobi.briderix.racing.android;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public final class ResourceCloser {
    public static void closeQuietly(Object obj) {
        try {
            // AutoCloseable is tested first, so an object that is both AutoCloseable and one of
            // the Android types below is closed through close.
            if (obj instanceof AutoCloseable) {
                (((AutoCloseable)obj)).close();
            } else if (obj instanceof ExecutorService) {
                ExecutorCloser.close(((ExecutorService)obj));
            } else if (obj instanceof TypedArray) {
                (((TypedArray)obj)).recycle();
            } else if (obj instanceof MediaMetadataRetriever) {
                (((MediaMetadataRetriever)obj)).release();
            } else if (obj instanceof MediaDrm) {
                (((MediaDrm)obj)).release();
            } else if (obj instanceof DrmManagerClient) {
                (((DrmManagerClient)obj)).release();
            } else if (obj instanceof ContentProviderClient) {
                (((ContentProviderClient)obj)).release();
            } else {
                // Objects of no handled type go to ArgumentChecks2.reject.
                ArgumentChecks2.reject(obj);
            }
        } catch (Exception exception) {
            // The failure is not swallowed: it propagates as the same exception object, even when
            // it is a checked exception.
            throw ResourceCloser.<RuntimeException>rethrow(exception);
        }
    }

    // Rethrows the caught exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is wrapped; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
