/*
 * Creates world parameters from a protobuf message. The message type selects CarParams, RopeParams
 * or GroundParams, and the chosen object then receives the whole message through setWorldParams.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

public class WorldFactory {

    public static WorldParamsSource create(WorldDataContainer$WorldParamsProto proto) {
        final TrackObjectType type = proto.getType();

        WorldParamsSource worldParams;

        switch (type) {
            case CAR: {
                worldParams = new CarParams();
                break;
            }
            case ROPE: {
                worldParams = new RopeParams();
                break;
            }
            case GROUND: {
                worldParams = new GroundParams();
                break;
            }
            default: {
                // Every other type is rejected before any object is configured.
                throw new IllegalArgumentException("Not supported type: " + type);
            }
        }

        worldParams.setWorldParams(proto);

        return worldParams;
    }
}
