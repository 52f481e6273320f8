/*
 * Car event with a fixed WHEEL_BUMP type; the only data it sets is the car id.
 */
package mobi.sr.game.car.physics.event;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.event.WorldCarEvent;

public class WheelJointEvent extends WorldCarEvent {

    public WheelJointEvent(long carId) {
        super(WorldDataContainer$WorldEventProto.EventType.WHEEL_BUMP, carId);
    }


}
