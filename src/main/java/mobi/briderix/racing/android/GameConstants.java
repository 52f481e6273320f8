/*
 * Declares a final class with no members that cannot be subclassed.
 */
package mobi.briderix.racing.android;

public final class GameConstants {}
