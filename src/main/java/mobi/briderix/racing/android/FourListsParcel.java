/*
 * Carries four lists across Android parcels; the lists are fixed at construction and writeToParcel
 * emits them as one framed object, read back through CREATOR.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FourListsParcel extends ParcelableBase {
    public static final Parcelable.Creator<FourListsParcel> CREATOR = new ShortcutListCreator();

    public final List firstList;

    public final List secondList;

    public final List thirdList;

    public final List fourthList;

    public FourListsParcel(List firstList, List secondList, List thirdList, List fourthList) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
    }



    public final List getFirstList() {
        return this.firstList;
    }

    public final List getSecondList() {
        return this.secondList;
    }

    public final List getThirdList() {
        return this.thirdList;
    }

    public final List getFourthList() {
        return this.fourthList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        List first = this.firstList;
        // The position returned here must be passed to endObject so the object's extent can be
        // closed after all four fields.
        int start = ParcelWriter.beginObject(parcel);
        // Fields use ids 1 to 4 in order; the second list alone is written as a typed list.
        ParcelWriter.writeList(parcel, 1, first, false);
        ParcelWriter.writeTypedList(parcel, 2, this.secondList, false);
        ParcelWriter.writeList(parcel, 3, this.thirdList, false);
        ParcelWriter.writeList(parcel, 4, this.fourthList, false);
        ParcelWriter.endObject(parcel, start);
    }
}
