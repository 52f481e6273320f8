/*
 * Holds the settings of an online race lobby and converts them to and from the
 * Online$LobbyConfigProto message. Enum fields cross the wire by name: raceType maps to the proto
 * RaceType enum and timeOfDay to a plain string. The constant names must therefore match on both
 * sides.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Online$LobbyConfigProto;

public class LobbyConfig implements ProtoParam<Online$LobbyConfigProto>, PhysicsConstants {

    public RaceType2 raceType;
    public int maxMembers;
    public int trackId;
    public int distance;
    public int brakeDistance;
    public long carEventDelay;
    public long carDataDelay;
    public long prepareToGoDelay;
    public int waitOnFinishDelay;
    public int readyMembers;
    public DayPeriod timeOfDay;

    public static int[] sizeTable = {
            8
    };

    @Override
    public Online$LobbyConfigProto toProto() {
        Online$LobbyConfigProto.Builder proto = Online$LobbyConfigProto.newBuilder();
        // valueOf throws IllegalArgumentException if a RaceType2 name has no proto counterpart,
        // and a null raceType or timeOfDay throws NullPointerException.
        proto.setRaceType(Online$LobbyConfigProto.RaceType.valueOf(raceType.name()))
                .setMaxMembers(maxMembers)
                .setTrackId(trackId)
                .setDistance(distance)
                .setBrakeDistance(brakeDistance)
                .setCarEventDelay(carEventDelay)
                .setCarDataDelay(carDataDelay)
                .setWaitOnFinishDelay(waitOnFinishDelay)
                .setPrepareToGoDelay(prepareToGoDelay)
                .setTimeOfDay(timeOfDay.name())
                .setReadyMembers(readyMembers);
        return proto.build();
    }

    @Override
    public void loadProto(Online$LobbyConfigProto proto) {
        // Every field is overwritten from the proto; DayPeriod.valueOf throws
        // IllegalArgumentException for an unknown time-of-day string.
        raceType = RaceType2.valueOf(proto.getRaceType().name());
        maxMembers = proto.getMaxMembers();
        trackId = proto.getTrackId();
        distance = proto.getDistance();
        brakeDistance = proto.getBrakeDistance();
        carEventDelay = proto.getCarEventDelay();
        carDataDelay = proto.getCarDataDelay();
        prepareToGoDelay = proto.getPrepareToGoDelay();
        timeOfDay = DayPeriod.valueOf(proto.getTimeOfDay());
        readyMembers = proto.getReadyMembers();
        waitOnFinishDelay = proto.getWaitOnFinishDelay();
    }

    @Override
    public Online$LobbyConfigProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return null;
    }

    public RaceType2 getRaceType() {
        return raceType;
    }

    @Override
    public void reset() {
    }
}
