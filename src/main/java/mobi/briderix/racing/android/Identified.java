/*
 * Contract for objects exposing a long id, plus a nested variant whose id can be set.
 */
package mobi.briderix.racing.android;

public interface Identified {

    public static interface MutableIdentified extends Identified {
        void setId(long id);
    }

    long getId();
}
