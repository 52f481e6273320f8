/*
 * A marker interface that adds no members to Marker.
 */
package mobi.briderix.racing.android;

public interface SceneNode extends Marker {}
