/*
 * Declares a final class with no members and no behavior.
 */
package mobi.briderix.racing.android;

public final class EmptyUtilsA {}
