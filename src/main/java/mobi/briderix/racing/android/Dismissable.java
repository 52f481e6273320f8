/*
 * Interface that adds no members to MarkerInterface.
 */
package mobi.briderix.racing.android;

public interface Dismissable extends MarkerInterface {
}
