/*
 * Parcelable holding a list of name strings and a typed list of androidx.fragment.app.b items.
 * Both lists are written and read in the same order, strings first. CREATOR rebuilds an instance
 * through the Parcel constructor.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressLint("BanParcelableUsage")
public class SavedStateData implements Parcelable {
    public static final Parcelable.Creator<SavedStateData> CREATOR = new Parcelable.Creator<SavedStateData>() {
        @Override
        public SavedStateData createFromParcel(Parcel parcel) {
            return new SavedStateData(parcel);
        }

        @Override
        public SavedStateData[] newArray(int i) {
            return new SavedStateData[i];
        }
    };
    public final List<String> names;
    public final List<androidx.fragment.app.b> fragmentStates;

    public SavedStateData(Parcel parcel) {
        // The read order must match writeToParcel exactly, or the fields would be read from the
        // wrong positions.
        this.names = parcel.createStringArrayList();
        this.fragmentStates = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.fragmentStates);
    }
}
