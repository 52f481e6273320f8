/*
 * Wraps an Intent, which may be null, as a Parcelable value. Equality and hash are based on that
 * intent alone. CREATOR rebuilds an instance from a parcel, and writeToParcel writes the intent as
 * field 1 inside a header.
 */
package mobi.briderix.racing.android;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResult2 extends ParcelableBase {
    public final Intent intent;

    public IntentResult2(Intent intent) {
        this.intent = intent;
    }

    public static final Parcelable.Creator<IntentResult2> CREATOR = new IntentParcelCreator();

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof IntentResult2)) {
            return false;
        } else {
            IntentResult2 other = (IntentResult2) object;
            return ObjectHelper.equalObjects(this.intent, other.intent);
        }
    }

    public final int hashCode() {
        // A null intent hashes to 0, and equals also compares only the intent, so the hash follows
        // the same field.
        return this.intent != null ? this.intent.hashCode() : 0;
    }

    public final String toString() {
        return ObjectHelper.toStringHelper(this).addField("resultData", this.intent).toString();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intent data = this.intent;
        // beginHeader returns a position that finishHeader needs afterwards, so every field write
        // must sit between these two calls.
        int pos = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, data, flags, false);
        ParcelWriter.finishHeader(dest, pos);
    }

    public static IntentResult2 of(Intent resultData) {
        return new IntentResult2(resultData);
    }
}
