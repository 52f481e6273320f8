/*
 * World object backed by overpass proto data that reports its rear and front x extents and a
 * position.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassDataProto;

public interface Overpass extends WorldDataObject<ObjectDataContainer$OverpassDataProto> {
    float getRearX();

    float getFrontX();

    Vector2 getPosition();
}
