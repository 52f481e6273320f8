/*
 * Extends MarkerBase and adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface ProtoMarker extends MarkerBase
{

}
