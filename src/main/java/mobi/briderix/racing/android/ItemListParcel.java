/*
 * Parcelable holder for an index code and a list of items. writeToParcel stores them as fields 1
 * and 2 inside a ParcelWriter header, and CREATOR is a ListHolderCreator.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ItemListParcel extends ParcelableBase {

    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ListHolderCreator();

    public final int index;
    public List items;

    public ItemListParcel(int code, List items) {
        this.index = code;
        this.items = items;
    }

    public final int getIndex() {
        return this.index;
    }

    public final List getItems() {
        return this.items;
    }

    public final void addItem(DataRecord2 item) {
        // The constructor accepts a null list, so the list is created on the first add.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(item);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value beginHeader returns must be passed to finishHeader, and every field is written
        // between those two calls.
        int begin = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.index);
        ParcelWriter.writeList(parcel, 2, this.items, false);
        ParcelWriter.finishHeader(parcel, begin);
    }
}
