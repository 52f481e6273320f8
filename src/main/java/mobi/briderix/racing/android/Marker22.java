/*
 * Adds no members to those inherited from BaseMarker.
 */
package mobi.briderix.racing.android;

public interface Marker22 extends BaseMarker {
}
