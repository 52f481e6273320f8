/*
 * Supplies the default converter behaviour: it builds a chronology for a time zone, adapts a given
 * chronology through TimeUtils, and fills partial field values by evaluating the chronology at an
 * instant. readIntArray ignores its formatter and goes through computeIntArray, which uses
 * getDefaultLong, the current time unless a subclass overrides it.
 */
package mobi.briderix.racing.android;

/**
 * Базовый класс конвертера
 */
public abstract class AbstractConverter implements TypeProvider2 {

    public Chronology createContext(Object object, TimeZoneInfo value) {
        return IsoChronology.getInstance(value);
    }

    public Chronology adaptContext(Object object, Chronology chronology) {
        return TimeUtils.getChronology(chronology);
    }

    public long getDefaultLong(Object object, Chronology chronology) {
        return TimeUtils.currentTimeMillis();
    }

    public int[] readIntArray(
        PartialFieldSet mutableFields,
        Object object,
        Chronology chronology,
        DateFormatter format
    ) {

        // The formatter argument is not used here; only the fields, object and chronology reach
        // computeIntArray.
        return computeIntArray(mutableFields, object, chronology);
    }


    public int[] computeIntArray(
        PartialFieldSet mutableFields,
        Object object,
        Chronology chronology
    ) {

        // Field values are taken at the instant from getDefaultLong, so overriding that method
        // changes the values of every field read through this path.
        return chronology.getFieldValues(
                mutableFields,
                getDefaultLong(object, chronology));
    }

    @Override
    public String toString() {
        // Prints "null" instead of a type name when getType returns null.
        return "Converter[" + (getType() == null ? "null" : getType().getName()) + ']';
    }
}
