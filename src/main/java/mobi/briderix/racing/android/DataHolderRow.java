/*
 * Gives a read-only view of one row of a Google Play services DataHolder. It keeps the holder plus
 * a row index and the matching window index, and each typed getter reads the named column at that
 * row. Two views are equal when they share the same holder instance and row.
 */
package mobi.briderix.racing.android;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.common.base.Preconditions;

public abstract class DataHolderRow {
    public final DataHolder dataHolder;
    /**
     * rowIndex and windowRow are always set together by setPosition, so the window index matches
     * the row.
     */
    public int rowIndex;
    public int windowRow;

    public DataHolderRow(DataHolder holder, int position) {
        // Guava's checkNotNull throws NullPointerException for a null holder.
        this.dataHolder = Preconditions.checkNotNull(holder);
        this.setPosition(position);
    }

    public boolean getBoolean(String key) {
        return this.dataHolder.getBoolean(key, rowIndex, windowRow);
    }

    public int getInteger(String key) {
        return this.dataHolder.getInteger(key, rowIndex, windowRow);
    }

    public long getLong(String key) {
        return this.dataHolder.getLong(key, rowIndex, windowRow);
    }

    public String getString(String key) {
        return this.dataHolder.getString(key, rowIndex, windowRow);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DataHolderRow) {
            DataHolderRow dataHolderRow = (DataHolderRow) obj;
            // The holder is compared by identity, so two holders with equal contents still count
            // as different rows.
            return ObjectHelper.equalObjects(dataHolderRow.rowIndex, this.rowIndex)
                    && ObjectHelper.equalObjects(dataHolderRow.windowRow, this.windowRow)
                    && dataHolderRow.dataHolder == this.dataHolder;
        } else {
            return false;
        }
    }

    public boolean hasColumn(String key) {
        return this.dataHolder.hasColumn(key);
    }

    public boolean isNull(String key) {
        return this.dataHolder.hasNull(key, rowIndex, windowRow);
    }

    /**
     * A null column value gives null instead of being passed to Uri.parse.
     */
    public Uri getUri(String key) {
        String string = this.dataHolder.getString(key, rowIndex, windowRow);
        return string == null ? null : Uri.parse(string);
    }

    @Override
    public int hashCode() {
        return ObjectHelper.hashObjects(rowIndex, windowRow, dataHolder);
    }

    public final void setPosition(int position) {
        // The position must lie in [0, count); with 5 rows only 0 to 4 pass, and an empty holder
        // rejects every position with IllegalArgumentException.
        Preconditions.checkArgument(position >= 0 && position < dataHolder.getCount());
        rowIndex = position;
        this.windowRow = this.dataHolder.getWindowIndex(position);
    }

}
