/*
 * Wraps a platform AccessibilityRecord so that two wrappers are equal, and hash alike, exactly
 * when their wrapped records are. It also offers static setters that pass the scroll limits
 * straight to a record.
 */
package mobi.briderix.racing.android;

import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {
    public final AccessibilityRecord mRecord;

    @Deprecated
    public AccessibilityRecordCompat(Object record) {
        // The cast throws ClassCastException for a non-null argument that is not an
        // AccessibilityRecord, while null is accepted and stored.
        this.mRecord = (AccessibilityRecord)record;
    }

    @Deprecated
    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        record.setMaxScrollX(maxScrollX);
    }

    @Deprecated
    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        record.setMaxScrollY(maxScrollY);
    }

    @Override
    @Deprecated
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof AccessibilityRecordCompat)) {
            return false;
        } else {
            AccessibilityRecordCompat other = (AccessibilityRecordCompat)obj;
            // Two wrappers that both hold null are equal; otherwise equality rests on the wrapped
            // record's own equals.
            if(this.mRecord == null) {
                if(other.mRecord != null) {
                    return false;
                }
            } else if(!this.mRecord.equals(other.mRecord)) {
                return false;
            }

            return true;
        }
    }

    @Override
    @Deprecated
    public int hashCode() {
        // A null record hashes to 0, which matches equals treating two null records as equal.
        return this.mRecord == null?0:this.mRecord.hashCode();
    }
}
