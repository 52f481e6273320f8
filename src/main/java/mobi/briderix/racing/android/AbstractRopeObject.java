package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.RopeDataContainer$RopeDataProto;

/**
 * A rope in the world: its points, read by index from 0 to getPoints().pairCount() - 1.
 */
public interface AbstractRopeObject extends WorldDataObject<RopeDataContainer$RopeDataProto> {

    FloatPairArray getPoints();

    Vector2 getPoint(int index);

    Vector2 getCenter();
}
