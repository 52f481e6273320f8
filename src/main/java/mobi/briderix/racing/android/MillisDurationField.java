/*
 * A singleton duration field for plain milliseconds. One unit is one millisecond, so adding units
 * is a checked long addition. Comparison, hashing and equality all rest on that unit length of 1.
 */
package mobi.briderix.racing.android;

import org.joda.time.DurationFieldType;
import org.joda.time.field.FieldUtils;

import java.io.Serializable;

public final class MillisDurationField extends TimeUnitField implements Serializable {
    public static final TimeUnitField INSTANCE = new MillisDurationField();

    /**
     * Serialization calls this, so deserializing yields the shared INSTANCE rather than a second
     * object.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final long getUnitMillis() {
        return 1L;
    }

    @Override
    public DurationFieldType getUnitType() {
        return DurationFieldType.millis();
    }

    @Override
    public long addUnits(long l, int i) {
        // FieldUtils.safeAdd throws ArithmeticException on long overflow instead of wrapping.
        return FieldUtils.safeAdd(l, i);
    }

    public long addLongUnits(long l, long l1) {
        return FieldUtils.safeAdd(l, l1);
    }

    @Override
    public int compareTo(TimeUnitField durationField) {
        // Orders fields by unit length: against a field whose unit is 1000 ms this returns -1, and
        // against another millis field it returns 0.
        long l = durationField.getUnitMillis();
        long l1 = getUnitMillis();
        if (l1 == l) {
            return 0;
        }
        if (l1 < l) {
            return -1;
        }
        return 1;
    }

    @Override
    public String toString() {
        return "DurationField[millis]";
    }

    @Override
    public int hashCode() {
        // Always 1, because getUnitMillis is final and returns 1.
        return (int) getUnitMillis();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MillisDurationField) {
            if (getUnitMillis() == ((MillisDurationField) obj).getUnitMillis())
                return true;
        }
        return false;
    }
}
