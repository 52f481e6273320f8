/*
 * Empty deprecated marker interface that declares no methods for implementers.
 */
package mobi.briderix.racing.android;

@Deprecated
public interface LegacyMarker {
}
