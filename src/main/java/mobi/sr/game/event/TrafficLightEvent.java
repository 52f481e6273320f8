package mobi.sr.game.event;

import mobi.sr.a.d.a.bb;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;
import mobi.sr.game.world.WorldEvent;

public class TrafficLightEvent extends WorldEvent {
    private TrafficLightState state;

    public TrafficLightEvent(TrafficLightState state) {
        // Value is 0; the light state travels only in this class's field.
        super(bb.u.b.RACE, bb.u.c.TRAFFIC_LIGHT, 0.0f);
        this.state = state;
    }

    public TrafficLightState getState() {
        return state;
    }
}
