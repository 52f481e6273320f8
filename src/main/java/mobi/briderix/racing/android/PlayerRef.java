/*
 * Row view over a DataHolder from Google Play services: each getter reads one column at this row,
 * naming the column through the PlayerColumns it was given, with -1 as the int fallback and null
 * as the string fallback. freeze and writeToParcel wrap this row in a new PlayerRefHelper, and
 * equals, hashCode and toString are delegated to PlayerRefHelper's static methods, so comparisons
 * and text come from the helper, not from DataRowRef.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;

@SuppressLint({"ParcelCreator"})
public final class PlayerRef extends DataRowRef implements DataRecord
{
    public PlayerRef(final DataHolder holder, final int row, final PlayerColumns columns)
    {
        super(holder, row);
        this.columns = columns;
    }

    @Override
    public final int getIntValue()
    {
        // Returns -1 as the default when the int column gives no value.
        return getIntOrDefault(this.columns.intValueColumn, -1);
    }

    @Override
    public final Object freeze()
    {
        return new PlayerRefHelper(this);
    }

    @Override
    public final int describeContents()
    {
        // Zero under the Parcelable contract means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(final Object other)
    {
        return PlayerRefHelper.isEqual(this, other);
    }

    @Override
    public final int hashCode()
    {
        return PlayerRefHelper.hash(this);
    }

    @Override
    public final String toString()
    {
        return PlayerRefHelper.describe(this);
    }

    @Override
    public final String getStringValue() { return getStringOrDefault(this.columns.stringValueColumn, (String) null); }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags)
    {
        // The parcel is filled from a helper built from this row rather than from the row itself.
        ResultParcelCreator.writeResult(new PlayerRefHelper(this), parcel, flags);
    }

    @Override
    public final String getPrimaryText()
    {
        return getStringOrDefault(this.columns.primaryTextColumn, (String) null);
    }

    @Override
    public final String getSecondaryText()
    {
        return getStringOrDefault(this.columns.secondaryTextColumn, (String) null);
    }

    // Column names supplied by the creator; read on every getter call.
    final public PlayerColumns columns;
}
