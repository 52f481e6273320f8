/*
 * An empty class with no fields or methods, holding no behavior.
 */
package mobi.briderix.racing.android;

public class ReservedMarker0 {}
