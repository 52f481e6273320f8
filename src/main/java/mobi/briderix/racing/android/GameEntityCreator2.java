/*
 * Rebuilds a GameEntity from a parcel. When either check on GameEntity passes, it defers to the
 * superclass reader; otherwise it reads the fields itself, in a fixed order that must match the
 * order in which they were written.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.GameEntity;

public final class GameEntityCreator2 extends Kx2 {
    @Override
    public final GameEntity createFromParcel(Parcel parcel) {
        if (GameEntity.s(GameEntity.p()) || GameEntity.t(GameEntity.class.getCanonicalName()))
        {
            return super.createFromParcel(parcel);
        }

        String name = parcel.readString();
        String primaryId = parcel.readString();
        String second = parcel.readString();
        String ourName = parcel.readString();
        String friend = parcel.readString();
        String enemy = parcel.readString();
        String firstUriText = parcel.readString();
        // Each of the three URI strings stays null when absent instead of being parsed.
        Uri uri = (firstUriText == null ? null : Uri.parse((String) firstUriText));
        String secondUriText = parcel.readString();
        Uri uri2 = (secondUriText == null ? null : Uri.parse((String) secondUriText));
        String thirdUriText = parcel.readString();
        // The inline reads rely on Java evaluating arguments left to right: two ints become
        // booleans, and only values above 0 count as true (1 gives true, 0 or -1 give false); a
        // string and three ints follow. Every later argument is a fixed false or null.
        return new GameEntity(
                name,
                primaryId,
                second,
                ourName,
                friend,
                enemy,
                uri,
                uri2,
                (thirdUriText == null ? null : Uri.parse((String) thirdUriText)),
                (parcel.readInt() > 0),
                (parcel.readInt() > 0),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                false,
                false,
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                false,
                false
        );
    }
}
