/*
 * Rebuilds an IntentResult2 from a parcel block made of tagged fields. Field id 1 holds an Intent,
 * and any other field is skipped. If field 1 is absent, the result wraps a null intent.
 */
package mobi.briderix.racing.android;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelCreator implements Parcelable.Creator {

    @Override
    public final IntentResult2[] newArray(int size) {
        return new IntentResult2[size];
    }

    @Override
    public final IntentResult2 createFromParcel(Parcel p) {
        int endPos = ParcelReader.beginBlock(p);
        Intent intent = null;

        // Reads headers until the block end that beginBlock reported.
        while(p.dataPosition() < endPos) {
            int header = ParcelReader.readHeader(p);
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    intent = ParcelReader.readParcelable(p, header, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(p, header);
            }
        }

        // Closes the block at endPos, past any skipped data.
        ParcelReader.finishBlock(p, endPos);
        return new IntentResult2(intent);
    }
}
