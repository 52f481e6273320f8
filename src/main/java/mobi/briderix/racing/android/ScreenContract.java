/*
 * Declares no members of its own; it only extends Deferred3.
 */
package mobi.briderix.racing.android;

public interface ScreenContract extends Deferred3 {
}
