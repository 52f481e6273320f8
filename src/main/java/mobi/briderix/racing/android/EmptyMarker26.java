/*
 * Declares an empty interface with no methods or constants.
 */
package mobi.briderix.racing.android;

public interface EmptyMarker26 {}
