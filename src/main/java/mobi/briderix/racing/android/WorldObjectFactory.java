/*
 * Turns a world-data protobuf into its matching WorldDataObject. The proto's type selects
 * CarState, GroundDataObject or RopeObject, and any other type throws IllegalArgumentException.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;
import mobi.briderix.sr.android.CarState;

public class WorldObjectFactory
{
    public static WorldDataObject<?> create( WorldDataContainer$WorldDataObjectProto proto )
    {
        WorldDataObject dataObject;

        TrackObjectType type = proto.getType();
        switch( type )
        {
            case CAR:
                dataObject = new CarState();
                break;
            case GROUND:
                dataObject = new GroundDataObject();
                break;
            case ROPE:
                dataObject = new RopeObject();
                break;
            default:
                throw new IllegalArgumentException( "Not supported type: " + type );
        }

        // The proto is attached only after the switch, so every returned object already holds its
        // source proto.
        dataObject.setProto( proto );
        return dataObject;
    }
}
