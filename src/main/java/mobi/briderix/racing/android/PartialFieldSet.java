package mobi.briderix.racing.android;

/**
 * Fields are addressed by position; indexOf and containsField look one up by type.
 */
public interface PartialFieldSet extends Comparable<PartialFieldSet> {
    int getFieldValue(int i);

    boolean containsField(Chronology2 dateTimeField);

    Chronology getChronology();

    Chronology2 getFieldAt(int i);

    int size();

    DateTimeField getFieldTypeAt(int i);

    int indexOf(Chronology2 dateTimeField);
}
