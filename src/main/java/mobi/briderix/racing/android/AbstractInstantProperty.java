package mobi.briderix.racing.android;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DurationField;
import org.joda.time.field.FieldUtils;
import java.io.Serializable;
import java.util.Locale;

/**
 * Binds the millis of an instant to a date-time field; together they form a property.
 */
public abstract class AbstractInstantProperty implements Serializable {

    /**
     * Get the duration field of the field being used.
     *
     * @return the duration field
     */
    public DurationField getDurationField() {
        return getField().getDurationField();
    }

    /**
     * Get the millis of the instant object.
     *
     * @return the millis
     */
    public abstract long getMillis();

    /**
     * Get the field being used.
     *
     * @return the field
     */
    public abstract DateTimeField getField();

    /**
     * Gets the value of the field at the instant.
     *
     * @return the field value
     */
    public int getValue() {
        // Field value at this instant's millis.
        return getField().get(getMillis());
    }

    /**
     * Get the chronology of this property; subclasses must override.
     *
     * @return Chronology
     */
    public Chronology getChronology2() {
        // The base version always throws. hashCode, and equals between two distinct properties,
        // call it, so subclasses must override it.
        throw new UnsupportedOperationException("The method getChronology() was added in v1.4 " +
                "and needs to be implemented by subclasses of AbstractReadableInstantFieldProperty");
    }

    @Override
    public String toString() {
        return "Property[" + getName() + "]";
    }

    public String getAsShortText(Locale locale) {
        return getField().getAsShortText(getMillis(), locale);
    }

    public String getAsText(Locale locale) {
        return getField().getAsText(getMillis(), locale);
    }

    public int getMaximumTextLength(Locale locale) {
        return getField().getMaximumTextLength(locale);
    }

    public int getMaximumValue() {
        return getField().getMaximumValue();
    }

    public int getMinimumValue() {
        return getField().getMinimumValue();
    }

    public String getName() {
        return getField().getName();
    }

    @Override
    public int hashCode() {
        // Uses the same three parts as equals, so equal properties hash alike.
        return getValue() * 17 + getDurationField().hashCode() + getChronology2().hashCode();
    }

    /**
     * Compares this object with the specified object for equality based on value, duration field
     * and chronology.
     *
     * @param readablePartial the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object readablePartial) {
        if (this == readablePartial) {
            return true;
        }
        // Any subclass passes this check. Class differences are ignored once value, duration field
        // and chronology match.
        if (readablePartial instanceof AbstractInstantProperty == false) {
            return false;
        }
        AbstractInstantProperty other = (AbstractInstantProperty) readablePartial;
        return (getValue() == other.getValue() &&
                getDurationField().equals(other.getDurationField()) &&
                FieldUtils.equals(getChronology2(), other.getChronology2()));
    }
}
