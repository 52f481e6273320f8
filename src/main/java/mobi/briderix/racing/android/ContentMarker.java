/*
 * Marker interface that adds no members to Sized4.
 */
package mobi.briderix.racing.android;

public interface ContentMarker extends Sized4 {
}
