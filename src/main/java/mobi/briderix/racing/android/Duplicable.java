/*
 * Declares a single copy method that returns another Duplicable.
 */
package mobi.briderix.racing.android;

public interface Duplicable {

    Duplicable copy();
}
