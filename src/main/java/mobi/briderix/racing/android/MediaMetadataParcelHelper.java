/*
 * Writes a platform MediaMetadata passed as a plain Object into a Parcel.
 */
package mobi.briderix.racing.android;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataParcelHelper {
    /**
     * The object must be a MediaMetadata, or the cast throws ClassCastException.
     */
    public static void writeMetadata(Object metadataObj, Parcel dest, int flags) {
        ((MediaMetadata) metadataObj).writeToParcel(dest, flags);
    }
}
