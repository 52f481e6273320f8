/*
 * Describes a game entry for display, covering text, image and video URIs, timing, status, rewards
 * and sponsor. It is a read-only interface that is also Freezable and Parcelable.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;

public interface GameDescriptor extends Freezable<GameDescriptor>, Parcelable {

    boolean isFeatured();

    String getSubtitle();

    Uri getBannerUri();

    Uri getHiResUri();

    Uri getIconUri();

    long getExpiryTime();

    Uri getVideoUri();

    long getCreatedTime();

    GameStatus getStatus();

    @Deprecated
    long getCurrentValue();

    ParcelableRange getTimeline();

    RewardInfo getRewards();

    @Deprecated
    @KeepName
    String getBannerImageLandscapeUrl();

    @Deprecated
    @KeepName
    String getBannerImagePortraitUrl();

    @Deprecated
    @KeepName
    String getHiResImageUrl();

    @Deprecated
    @KeepName
    String getIconImageUrl();

    String getTitle();

    String getCategory();

    String getDescription();

    boolean isNew();

    boolean isRewarded();

    @Deprecated
    int getVersion();

    ImageAsset getOwner();

    String getSponsorName();

    String getSponsorUrl();

}
