/*
 * Read view of rope geometry as an ordered point array that converts to and from its protobuf
 * message.
 */
package mobi.sr.game.objects.rope.physics;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.proto.compiled.RopeDataContainer$RopeDataProto;
import mobi.sr.game.car.physics.data.WorldDataObject;
import mobi.sr.game.ground.physics.PointFloatArray;

public interface IRopeData extends WorldDataObject<RopeDataContainer$RopeDataProto> {
    PointFloatArray getPoints();
    /**
     * The index is a point index, not an index into the raw float array.
     */
    Vector2 getPoint(int crdIndex);
    Vector2 getMiddlePoint();
}
