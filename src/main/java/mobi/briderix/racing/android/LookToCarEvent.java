package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.WorldDataContainer$LookToCarEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

/**
 * Event looking to car.
 */
public class LookToCarEvent extends RaceEvent {

    /**
     * Online member id.
     */
    public long onlineMemberId;

    /**
     * Id of the car being looked at.
     */
    public long lookCarId;

    /**
     * @param onlineMemberId
     *            online member id
     * @param lookCarId
     *            id of the car being looked at
     */
    public LookToCarEvent(long onlineMemberId, long lookCarId) {
        // The event type is fixed to LOOK_TO_CAR for every event built here.
        super(WorldDataContainer$WorldEventProto.EventType.LOOK_TO_CAR);
        this.onlineMemberId = onlineMemberId;
        this.lookCarId = lookCarId;
    }

    @Override
    public void setPayload(byte[] payloadData) {
        // On a malformed payload the error is reported and not thrown, and both fields keep their
        // previous values.
        try {
            WorldDataContainer$LookToCarEventProto proto = WorldDataContainer$LookToCarEventProto.parseFrom(payloadData);
            onlineMemberId = proto.getOnlineMemberId();
            lookCarId = proto.getLookCarId();
        }
        catch (InvalidProtocolBufferException exception) {
            ErrorReporter.report(exception);
        }
    }

    @Override
    public byte[] getPayloadData() {
        // Writes exactly the two fields that setPayload reads back.
        WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder builder = WorldDataContainer$LookToCarEventProto.newBuilder();
        builder.setOnlineMemberId(onlineMemberId);
        builder.setLookCarId(lookCarId);
        return builder.build().toByteArray();
    }

    /**
     * @return long online member id
     */
    public long getOnlineMemberId() {
        return onlineMemberId;
    }

    /**
     * @return long id of the car being looked at
     */
    public long getLookCarId() {
        return lookCarId;
    }

    /**
     * Builds the event from a world event proto through RaceEvent. This constructor sets neither
     * field itself.
     */
    public LookToCarEvent(WorldDataContainer$WorldEventProto proto) {
        super(proto);
    }
}
