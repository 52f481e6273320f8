/*
 * Value key made of a time zone, an instant and an int index. equals and hashCode both use all
 * three fields, and either object field may be null.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;

/**
 * Hash key made of two values and an index.
 */
public class LookupKey {
    public final DateTimeZone primary;
    public final Instant secondary;
    public final int index;

    public LookupKey(DateTimeZone primary, Instant secondary, int index) {
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // instanceof also accepts subclass instances, so a subclass object can equal a LookupKey.
        if (!(o instanceof LookupKey)) {
            return false;
        }
        final LookupKey other = (LookupKey) o;
        // A null field equals only another null field.
        if (secondary == null) {
            if (other.secondary != null) {
                return false;
            }
        } else if (!secondary.equals(other.secondary)) {
            return false;
        }
        if (index != other.index) {
            return false;
        }
        if (primary == null) {
            if (other.primary != null) {
                return false;
            }
        } else if (!primary.equals(other.primary)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = 1;
        // A null field contributes 0. Example with both fields null and index 2: 31*1 = 31, then
        // 31*31 + 2 = 963, then 31*963 = 29853.
        hash = 31 * hash + (null == secondary ? 0 : secondary.hashCode());
        hash = 31 * hash + index;
        return 31 * hash + (null == primary ? 0 : primary.hashCode());
    }
}
