/*
 * Interface that adds no members to MarkerInterface.
 */
package mobi.briderix.racing.android;

public interface Updatable8 extends MarkerInterface {
}
