/*
 * Declares an empty final class with no members or behaviour.
 */
package mobi.briderix.racing.android;

public final class EmptyMarker10 {}
