/*
 * An empty interface marked deprecated; implementing it adds no members and no behavior.
 */
package mobi.briderix.racing.android;

@Deprecated
public interface DeprecatedMarker {}
