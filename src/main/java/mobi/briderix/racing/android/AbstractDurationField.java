package mobi.briderix.racing.android;

import org.joda.time.DurationFieldType;

import java.io.Serializable;

/**
 * Base for duration fields identified by a non-null DurationFieldType; getName and toString derive
 * from it.
 */
public abstract class AbstractDurationField
        extends TimeUnitField
        implements Serializable {

    /** The type is the field type of the subclass. */
    public final DurationFieldType fieldType;

    /**
     * Constructor.
     *
     * @param type  the field type this field instance represents, cannot be null
     * @throws IllegalArgumentException if the type is null
     */
    public AbstractDurationField(DurationFieldType type) {
        super();
        // Rejecting null here lets getName and toString use the type unchecked.
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        fieldType = type;
    }

    /**
     * Get the type of this field.
     *
     * @return the field type
     */
    @Override
    public final DurationFieldType getUnitType() {
        return fieldType;
    }

    /**
     * Gets the name of this unit field, which is defined as the field type name.
     *
     * @return the field name
     */
    public final String getName() {
        return fieldType.getName();
    }

    /**
     * Always returns true.
     *
     * @return true
     */
    @Override
    public final boolean isSupported() {
        return true;
    }

    /**
     * Compares this field with the specified field for ordering.
     * The natural order of DurationField objects is based on the duration
     * that they represent.
     *
     * @param otherField  another field to compare with
     * @return the value 0 if the fields represent the same duration,
     *  less than zero if this field represents a smaller duration,
     *  greater than zero if this field represents a larger duration
     */
    @Override
    public int compareTo(TimeUnitField otherField) {
        // Orders by unit length only, so different types with equal unit millis compare as 0.
        long otherMillis = otherField.getUnitMillis();
        long thisMillis = getUnitMillis();
        // Explicit comparisons avoid the overflow that subtracting two longs and casting to int
        // could cause.
        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Output a debugging string representation of this object, which is
     * simply its type name.
     *
     * @return a debugging string
     */
    @Override
    public String toString() {
        return "DurationField[" + getName() + ']';
    }

}
