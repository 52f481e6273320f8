/*
 * Race world event of type TRAFFIC_LIGHT that carries a TrafficLightState; it sets no car ID, and
 * the base event value is always 0.
 */
package mobi.sr.game.event;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;
import mobi.sr.game.world.WorldEvent;

public class TrafficLightEvent extends WorldEvent {
    private TrafficLightState state;

    public TrafficLightEvent(TrafficLightState state) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.TRAFFIC_LIGHT, 0.0f);
        this.state = state;
    }

    public TrafficLightState getState() {
        return state;
    }
}
