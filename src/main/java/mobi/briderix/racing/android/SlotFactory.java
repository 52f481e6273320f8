/*
 * Looks up a KmPredicate element by integer index.
 */
package mobi.briderix.racing.android;

public interface SlotFactory {

    KmPredicate getElement(int index);

}
