/*
 * Lobby command for a KICK action whose extra data is the serialized TeamCarId of the target.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Team$TCIdProto;

public class TeamKickPacket extends TeamLobbyCommand {

    public final TeamCarId payload;

    public TeamKickPacket() {
        super(PartyAction.KICK);
        this.payload = new TeamCarId();
    }

    public TeamKickPacket(TeamCarId carId) {
        this();
        // this() first builds the empty payload, and then the given id's values are copied into
        // it.
        payload.copyFrom(carId);
    }

    @Override
    public byte[] getExtraData() {
        return payload.toProto()
                      .toByteArray();
    }

    @Override
    public void setExtraData(byte[] data) {
        // A parse failure is caught, and the payload keeps its earlier contents.
        try {
            Team$TCIdProto proto = payload.parseProto(data);
            payload.applyProto(proto);
        } catch (InvalidProtocolBufferException e) {
            e.getMessage();
        }
    }

    @Override
    public void reset() {
        payload.reset();
    }
}
