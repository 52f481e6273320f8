/*
 * An empty class with no fields or methods beyond those of Object.
 */
package mobi.briderix.racing.android;

public class EmptyMarker17 {}
