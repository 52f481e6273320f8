/*
 * Declares a marker interface that adds nothing to Marker.
 */
package mobi.briderix.racing.android;

public interface LifecycleHandler2 extends Marker {
}
