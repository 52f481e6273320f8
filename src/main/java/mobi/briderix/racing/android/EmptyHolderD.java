/*
 * Declares an empty, non-final class with no members, so it can be subclassed.
 */
package mobi.briderix.racing.android;

public class EmptyHolderD {}
