/*
 * Declares no members; only Object's constructor and methods are available.
 */
package mobi.briderix.racing.android;

@SuppressWarnings("unused")
public class PlaceholderConfig {}
