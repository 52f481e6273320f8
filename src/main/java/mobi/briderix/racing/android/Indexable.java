/*
 * Marker interface that extends BaseMarker and adds no members.
 */
package mobi.briderix.racing.android;

public interface Indexable extends BaseMarker
{
}
