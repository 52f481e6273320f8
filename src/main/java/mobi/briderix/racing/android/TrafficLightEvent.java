/*
 * A race world event that carries a traffic light state, stored as an int in a
 * TrafficLightEventProto payload. One constructor creates a new event with zero as its third
 * superclass argument. The other passes a WorldEventProto to the superclass and leaves state unset
 * here. setPayload and getPayloadData convert the state to and from payload bytes.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$TrafficLightEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class TrafficLightEvent extends WorldEvent {
    
    public TrafficLightState state;
    
    public TrafficLightEvent(TrafficLightState state) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE,
                WorldDataContainer$WorldEventProto.EventType.TRAFFIC_LIGHT, 0.0f);
        this.state = state;
    }

    public TrafficLightEvent(WorldDataContainer$WorldEventProto msg) {
        super(msg);
    }
    
    @Override
    public void setPayload(byte[] data) {
        try {
            WorldDataContainer$TrafficLightEventProto 
                payload = WorldDataContainer$TrafficLightEventProto.parseFrom(data);
            this.state = TrafficLightState.fromInt(payload.getIntTrafficLightState());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }
    }
    
    @Override
    public byte[] getPayloadData() {
        // The state is encoded through TrafficLightState.toInt and serialized again on every call.
        return WorldDataContainer$TrafficLightEventProto.newBuilder()
                .setIntTrafficLightState(TrafficLightState.toInt(state)).build().toByteArray();
    }

    public TrafficLightState getState() {
        return state;
    }
}
