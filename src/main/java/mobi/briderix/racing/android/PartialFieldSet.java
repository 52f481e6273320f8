/*
 * Declares a comparable, indexed set of date-time fields with values and a chronology, where
 * fields can also be found by type.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;

public interface PartialFieldSet extends Comparable<PartialFieldSet> {
    int getFieldValue(int i);

    boolean containsField(DateTimeFieldType dateTimeField);

    Chronology getChronology();

    DateTimeFieldType getFieldAt(int i);

    int size();

    DateTimeField getFieldTypeAt(int i);

    int indexOf(DateTimeFieldType dateTimeField);
}
