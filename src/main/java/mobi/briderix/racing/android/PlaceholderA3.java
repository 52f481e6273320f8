/*
 * An empty public class; it has no members and no behavior.
 */
package mobi.briderix.racing.android;

public class PlaceholderA3 {}
