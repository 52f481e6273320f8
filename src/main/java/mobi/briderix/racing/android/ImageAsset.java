/*
 * Declares a freezable, parcelable image description: its size, full, thumbnail and icon URIs, and
 * title and subtitle text.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Parcelable;

public interface ImageAsset extends Freezable<ImageAsset>, Parcelable {
    long getSize();

    Uri getUrl();

    Uri getThumbnailUrl();

    Uri getIconUrl();

    String getTitle();

    String getSubtitle();
}
