/*
 * Deprecated empty marker interface.
 */
package mobi.briderix.racing.android;

@Deprecated
public interface LegacyMarker2 {
}
