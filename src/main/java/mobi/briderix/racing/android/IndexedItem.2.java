/*
 * Marks a Parcelable model that reports an integer position through getIndex.
 */
package mobi.briderix.racing.android;

import android.os.Parcelable;

public interface IndexedItem extends Model<IndexedItem>, Parcelable {

    int getIndex();
}
