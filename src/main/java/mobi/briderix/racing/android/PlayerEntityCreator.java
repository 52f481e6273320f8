/*
 * Rebuilds a Play Games PlayerEntity from a Parcel in the field-by-field layout ParcelReader
 * handles. The section end is read first, then each field header's id picks a typed read into a
 * local variable. Any id without a case is skipped, and fields that never appear keep their
 * defaults. After the loop the end position is validated and every local is passed to the
 * PlayerEntity constructor.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;

public class PlayerEntityCreator implements Parcelable.Creator {
    public PlayerEntityCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is created as PlayerEntity[] even though the raw Creator interface returns
        // Object[].
        return new PlayerEntity[size];
    }

    @Override
    public PlayerEntity createFromParcel(Parcel parcel) {
        int end = ParcelReader.readSectionEnd(parcel);
        String playerId = null;
        String displayName = null;
        Uri rawIconImageUri = null;
        Uri rawHiResImageUri = null;
        String avatarImageUrl = null;
        String hiResImageUrl = null;
        String title = null;
        RecentGameInfo mostRecentGameInfo = null;
        PlayerLevelData playerLevelInfo = null;
        String bannerImageLandscapeUrl = null;
        String bannerImagePortraitUrl = null;
        Uri bannerLandscapeUri = null;
        String iconBigUrl = null;
        Uri bannerPortraitUri = null;
        String thumbnailUrl = null;
        PlayerDetails playerDetails = null;
        PlayerExtras playerExtras = null;
        String profileName = null;
        int currentLevel = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // The only default that is not zero, false or null: when id 29 is absent, it stays −1.
        long secondaryTimestamp = -1L;
        long retrievedAt = 0L;
        long lastPlayed = 0L;
        // Reads fields until the data position reaches the section end, so fields may arrive in
        // any order.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Only the listed ids are read. Ids such as 10 to 13, 17, 26 to 28, 30 to 32 and 34
            // fall through to the default branch.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    playerId = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    displayName = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    rawIconImageUri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    rawHiResImageUri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    retrievedAt = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    currentLevel = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    lastPlayed = ParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    avatarImageUrl = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    hiResImageUrl = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    title = ParcelReader.readString(parcel, header);
                    break;
                case 15:
                    mostRecentGameInfo = ParcelReader.readParcelable(parcel, header, RecentGameInfo.CREATOR);
                    break;
                case 16:
                    playerLevelInfo = ParcelReader.readParcelable(parcel, header, PlayerLevelData.CREATOR);
                    break;
                case 18:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 20:
                    bannerImageLandscapeUrl = ParcelReader.readString(parcel, header);
                    break;
                case 21:
                    bannerImagePortraitUrl = ParcelReader.readString(parcel, header);
                    break;
                case 22:
                    bannerLandscapeUri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 23:
                    iconBigUrl = ParcelReader.readString(parcel, header);
                    break;
                case 24:
                    bannerPortraitUri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 25:
                    thumbnailUrl = ParcelReader.readString(parcel, header);
                    break;
                case 29:
                    secondaryTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 33:
                    playerDetails = ParcelReader.readParcelable(parcel, header, PlayerDetails.CREATOR);
                    break;
                case 35:
                    playerExtras = ParcelReader.readParcelable(parcel, header, PlayerExtras.CREATOR);
                    break;
                case 36:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 37:
                    profileName = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skips past the unknown field so the loop lands on the next header.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs after the loop, once the data position has reached the end read at the start.
        ParcelReader.validateSectionEnd(parcel, end);
        // The arguments follow ascending field id, from 1 to 37, so the order must match the
        // constructor exactly.
        return new PlayerEntity(playerId, displayName, rawIconImageUri, rawHiResImageUri, retrievedAt, currentLevel,
                lastPlayed, avatarImageUrl, hiResImageUrl, title, mostRecentGameInfo, playerLevelInfo, firstFlag,
                secondFlag, bannerImageLandscapeUrl, bannerImagePortraitUrl, bannerLandscapeUri, iconBigUrl,
                bannerPortraitUri, thumbnailUrl, secondaryTimestamp, playerDetails, playerExtras, thirdFlag,
                profileName);
    }
}
