/*
 * Turns an envelope message into a filled parameter object. The type tag picks the concrete class,
 * and the envelope's bytes are then parsed into it.
 */
package mobi.sr.game.world;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.objects.rope.physics.RopeParams;

/**
 * Фабрика создания параметров мира
 */
public class WorldParamsFactory {

    /**
     * Создать параметры
     */
    public static WorldParams create(WorldDataContainer$WorldParamsProto value) {
        final TrackObjectType type = value.getType();
        final WorldParams result;

        switch (type) {
            case CAR: {
                result = new CarParams();
                break;
            }

            case ROPE: {
                result = new RopeParams();
                break;
            }

            case GROUND: {
                result = new GroundParams();
                break;
            }

            // Types other than CAR, ROPE and GROUND throw here, before any parsing happens.
            default:
                throw new IllegalArgumentException("Not supported type: " + type);
        }

        // If the payload fails to parse, the new object is still returned, holding its default
        // values.
        result.fromBaseProto(value);
        return result;
    }
}
