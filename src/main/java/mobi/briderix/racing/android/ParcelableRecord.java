/*
 * Reads a visibility integer from one column of a data holder row, with the column name taken from
 * the metadata. isValidRecord requires that column to exist and be non-null in the current row.
 * Snapshots and parcel writes each build a new FriendsListVisibility from the current row.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Запись из {@link DataHolder}; сравнение, хеш, строка и сериализация
 * выполняются через снимок {@link FriendsListVisibility}.
 */
@SuppressLint("ParcelCreator")
public final class ParcelableRecord extends DataRecordRef implements VisibilityRecord {
	public final ColumnNames metadata;

	public ParcelableRecord(DataHolder dataHolder, int currentRow, ColumnNames metadata) {
		super(dataHolder, currentRow);
		this.metadata = metadata;
	}

	@Override
	public final Object toSnapshot() {
		return new FriendsListVisibility(this);
	}

	@Override
	public final int describeContents() {
		// No file descriptors are written, so this returns 0.
		return 0;
	}

	@Override
	public final boolean equals(Object obj) {
		return FriendsListVisibility.equalsOf(this, obj);
	}

	@Override
	public final int getVisibility() {
		return getInt(metadata.visibilityColumn, 0);
	}

	@Override
	public final int hashCode() {
		return FriendsListVisibility.hashCodeOf(this);
	}

	@Override
	public final String toString() {
		return FriendsListVisibility.toStringOf(this);
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Each write copies the current row into a new snapshot and writes that snapshot, not this
		// record directly.
		VisibilityParcelWriter.writeToParcel(new FriendsListVisibility(this), dest, flags);
	}

	public final boolean isValidRecord() {
		String key = metadata.visibilityColumn;
		return hasColumn(key) && !hasNull(key);
	}
}
