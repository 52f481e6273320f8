/*
 * Gives partial date-time field sets a shared ordering, equality and hash, all built from the
 * subclass's size, getFieldValue, getChronology and createField. Field types are not stored; they
 * are derived on each call by creating the field for the current chronology and reading its type.
 * Comparison first requires matching field types and then orders by values, while equality also
 * requires equal chronologies.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.field.FieldUtils;

public abstract class AbstractPartialFieldSet implements PartialFieldSet, Comparable<PartialFieldSet> {
    /**
     * Compares the two sets field by field from index 0, and the first unequal value decides the
     * result. For example, values (3, 5) against (3, 7) tie at index 0 and give -1 at index 1.
     * Sets that differ in size or in field types cannot be compared and throw ClassCastException.
     */
    @Override
    public int compareTo(PartialFieldSet other) {
        int i, valuesLen;

        if (this == other) {
            return 0;
        }

        if (size() != other.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }

        valuesLen = size();
        for (i = 0; i < valuesLen; i++) {
            if (getFieldAt(i) != other.getFieldAt(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }

        valuesLen = size();
        for (i = 0; i < valuesLen; i++) {
            if (getFieldValue(i) > other.getFieldValue(i)) {
                return 1;
            }
            if (getFieldValue(i) < other.getFieldValue(i)) {
                return -1;
            }
        }

        return 0;
    }

    /**
     * Returns true only when the sizes, each value and field type at every index, and the
     * chronologies all match. FieldUtils.equals treats two null chronologies as equal.
     */
    @Override
    public boolean equals(Object partialObj) {
        if (this == partialObj) {
            return true;
        }
        if (partialObj instanceof PartialFieldSet == false) {
            return false;
        }
        PartialFieldSet other = (PartialFieldSet) partialObj;
        if (size() != other.size()) {
            return false;
        }
        int i = 0, isize = size();
        for (; i < isize; i++) {
            if (getFieldValue(i) != other.getFieldValue(i) || getFieldAt(i) != other.getFieldAt(i)) {
                return false;
            }
        }
        return FieldUtils.equals(getChronology(), other.getChronology());
    }

    @Override
    public DateTimeFieldType getFieldAt(int index) {
        return createField(index, getChronology()).getType();
    }

    /**
     * Starts at 157 and folds in each value and each field-type hash with multiplier 23, so a
     * single field with value 2 first gives 23 * 157 + 2 = 3613. The chronology hash is added once
     * at the end and must not be null.
     */
    @Override
    public int hashCode() {
        int total = 157;
        for (int i = 0, isize = size(); i < isize; i++) {
            total = 23 * total + getFieldValue(i);
            total = 23 * total + getFieldAt(i).hashCode();
        }
        total += getChronology().hashCode();
        return total;
    }

    /**
     * Creates the field at the specified index for the given chronology.
     */
    public abstract DateTimeField createField(int index, Chronology chronology);

    /**
     * Returns the whole field rather than only its type, created anew for the current chronology.
     */
    @Override
    public DateTimeField getFieldTypeAt(int fieldIndex) {
        return createField(fieldIndex, getChronology());
    }
}
