/*
 * Supplies one Action to whoever holds an implementer of this interface.
 */
package mobi.briderix.racing.android;

public interface ActionSource {

    Action getAction();
}
