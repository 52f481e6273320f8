/*
 * Interface that extends DisplayableBase and declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface Displayable extends DisplayableBase {
}
