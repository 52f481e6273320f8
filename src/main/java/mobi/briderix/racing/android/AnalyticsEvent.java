/*
 * Declares an empty interface that only extends Marker and adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface AnalyticsEvent extends Marker {
}
