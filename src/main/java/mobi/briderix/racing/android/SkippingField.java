/*
 * A Joda field wrapper that never reports skipValue. Wrapped values at or below it are shifted
 * down by one on read and up by one on write.
 */
package mobi.briderix.racing.android;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.field.DelegatedDateTimeField;
import org.joda.time.field.FieldUtils;

/**
 * Wraps another field such that one value is skipped.
 */
public final class SkippingField extends DelegatedDateTimeField {
    public final Chronology base;
    public final int skipValue;
    /**
     * Transient, so it is not serialized; readResolve swaps in the field that base gives for this
     * field's type.
     */
    public transient int minValue;

    public SkippingField(final Chronology base, final DateTimeField wrappedField) {
        this(base, wrappedField, 0);
    }

    public SkippingField(final Chronology base, final DateTimeField wrappedField, final int skipValue) {
        super(wrappedField);
        this.base = base;
        int min = super.getMinimumValue();
        // When the wrapped minimum lies below the skip it drops by one, since reads shift those
        // values down; if it equals the skip, the next value becomes the minimum.
        if (min < skipValue) {
            minValue = --min;
        } else if (min == skipValue) {
            minValue = skipValue + 1;
        } else {
            minValue = min;
        }
        this.skipValue = skipValue;
    }

    private Object readResolve() {
        return getType().getField(base);
    }

    @Override
    public long set(long instant, int i) {
        FieldUtils.verifyValueBounds(this, i, minValue, getMaximumValue());
        // Setting skipValue itself throws; smaller values are shifted up, so with skip 0, setting
        // -1 stores 0 in the wrapped field.
        if (i <= skipValue) {
            if (i == skipValue) {
                throw new IllegalFieldValueException(DateTimeFieldType.year(), Integer.valueOf(i), null, null);
            }
            i++;
        }
        return super.set(instant, i);
    }

    @Override
    public int get(final long instant) {
        int value = super.get(instant);
        // With skip 0, a wrapped 0 reads as -1 and a wrapped 1 reads as 1, so 0 never appears.
        if (value <= skipValue) {
            value--;
        }
        return value;
    }

    @Override
    public int getMinimumValue() {
        return minValue;
    }
}
