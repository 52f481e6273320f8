/*
 * Freezable, parcelable read-only view of an item: title, subtitle, description, categories, owner
 * name, color, id, two counts, several state flags and image locations as Uri. Deprecated String
 * getters return image URLs beside the Uri getters, and @KeepName keeps those method names.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;

public interface ThumbnailInfo extends Freezable<ThumbnailInfo>, Parcelable {
    @Deprecated
    boolean isLegacyEnabled();

    String getTitle();

    String getSubtitle();

    Uri getIconImageUri();

    Uri getHiResImageUri();

    String getDescription();

    String getCategory();

    String getSecondaryCategory();

    int getCount();

    String getOwnerName();

    boolean isMuted();

    int getSecondaryCount();

    String getColor();

    boolean isInstalled();

    @Deprecated
    @KeepName
    String getFeaturedImageUrl();

    @Deprecated
    @KeepName
    String getHiResImageUrl();

    @Deprecated
    @KeepName
    String getIconImageUrl();

    Uri getFeaturedImageUri();

    boolean isVisible();

    boolean isEnabled();

    String getId();

    boolean isAvailable();

    @Deprecated
    boolean isLegacySupported();

    boolean isPrimaryFlagSet();

    boolean isSecondaryFlagSet();
}
