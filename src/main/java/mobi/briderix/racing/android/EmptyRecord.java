/*
 * A shared IndexedValue2 built with -1 and null, exposed as EMPTY.
 */
package mobi.briderix.racing.android;

public final class EmptyRecord extends IndexedValue2<Object> {
    public static final EmptyRecord EMPTY = new EmptyRecord();

    public EmptyRecord() {
        super(-1, null);
    }
}
