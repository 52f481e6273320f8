/*
 * World event of type WHEEL_BUMP for the car with the given id; it adds nothing beyond that type.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class WheelBumpEvent extends CarWorldEvent
{
    public WheelBumpEvent(long forCarId)
    {
        super(WorldDataContainer$WorldEventProto.EventType.WHEEL_BUMP, forCarId);
    }

}
