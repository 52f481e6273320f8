/*
 * Extends BaseMarker without adding any members.
 */
package mobi.briderix.racing.android;

public interface MarkerContract2 extends BaseMarker {
}
