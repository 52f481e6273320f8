package mobi.sr.game.car.physics.event;

import mobi.sr.a.d.a.bb;
import mobi.sr.game.event.WorldCarEvent;

public class WheelJointEvent extends WorldCarEvent {

    public WheelJointEvent(long carId) {
        // Always sends the WHEEL_BUMP event type for the given car.
        super(bb.u.c.WHEEL_BUMP, carId);
    }


}
