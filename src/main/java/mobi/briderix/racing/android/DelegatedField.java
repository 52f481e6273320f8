/*
 * Date-time field decorator that forwards value reads, additions, floor rounding and range queries
 * to a wrapped field, which it also keeps in its own public field. Every operation not overridden
 * here falls back to DecoratedDateTimeField.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.DecoratedDateTimeField;

public abstract class DelegatedField extends DecoratedDateTimeField {
    public final DateTimeField field;

    /**
     * Java runs the superclass constructor first, so the decorator base receives the field before
     * these null and supported checks run. Each check that fails raises IllegalArgumentException.
     */
    public DelegatedField(DateTimeField field, DateTimeFieldType chronology2) {
        super(field, chronology2);
        if (field != null) {
            if (field.isSupported()) {
                this.field = field;
                return;
            }
            throw new IllegalArgumentException("The field must be supported");
        }
        throw new IllegalArgumentException("The field must not be null");
    }

    @Override
    public long roundFloor(long instant) {
        return this.field.roundFloor(instant);
    }

    @Override
    public long add(long instant, int value) {
        return this.field.add(instant, value);
    }

    /**
     * Returns the same reference as the public field, which is never null once construction
     * succeeds.
     */
    public final DateTimeField getField() {
        return this.field;
    }

    @Override
    public int get(long millis) {
        return this.field.get(millis);
    }

    @Override
    public DurationField getDurationField() {
        return this.field.getDurationField();
    }

    @Override
    public int getMaximumValue() {
        return this.field.getMaximumValue();
    }

    @Override
    public int getMinimumValue() {
        return this.field.getMinimumValue();
    }

    @Override
    public DurationField getRangeDurationField() {
        return this.field.getRangeDurationField();
    }
}
