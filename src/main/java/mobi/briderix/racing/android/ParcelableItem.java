/*
 * An Android Parcelable, freezable item exposing a kind number plus name, title and summary.
 */
package mobi.briderix.racing.android;

import android.os.Parcelable;

public interface ParcelableItem extends Freezable<ParcelableItem>, Parcelable {
    int getKind();
    String getName();
    String getTitle();
    String getSummary();
}
