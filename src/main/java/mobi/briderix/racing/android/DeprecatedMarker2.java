/*
 * Empty deprecated interface that declares no members.
 */
package mobi.briderix.racing.android;

@Deprecated
public interface DeprecatedMarker2 {
}
