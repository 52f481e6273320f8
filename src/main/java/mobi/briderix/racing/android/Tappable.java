/*
 * Extends Marker with no members of its own.
 */
package mobi.briderix.racing.android;

public interface Tappable extends Marker {}
