/*
 * Marker interface with no methods.
 */
package mobi.briderix.racing.android;

public interface Tagged2 {}
