/*
 * Empty interface that declares no members.
 */
package mobi.briderix.racing.android;

public interface Marker27 {}
