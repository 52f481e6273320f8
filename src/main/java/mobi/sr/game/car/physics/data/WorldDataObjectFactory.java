/*
 * Turns a received envelope into a concrete world data object, picked by its track object type,
 * and fills it from the envelope's payload.
 */
package mobi.sr.game.car.physics.data;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;
import mobi.sr.game.objects.ground.physics.WorldGroundData;
import mobi.sr.game.objects.rope.physics.RopeData;

public class WorldDataObjectFactory {

    public static WorldDataObject<?> create(WorldDataContainer$WorldDataObjectProto base) {
        WorldDataObject<?> object;

        TrackObjectType type = base.getType();

        // Only CAR, ROPE and GROUND map to a class; any other type throws IllegalArgumentException
        // before the payload is read.
        switch (type) {
            case CAR:
                object = new WorldCarData();
                break;
            case ROPE:
                object = new RopeData();
                break;
            case GROUND:
                object = new WorldGroundData();
                break;
            default:
                throw new IllegalArgumentException("Not supported type: " + type);
        }

        // A bad payload throws IllegalArgumentException from fromBaseProto.
        object.fromBaseProto(base);

        return object;
    }


}
