/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package mobi.briderix.racing.android;

public final class PlaceholderMarker2 {}
