/*
 * Base for team lobby commands carried as a ControlTeamLobbyCommandProto. Each command is a
 * PartyAction type plus optional extra bytes, which each subclass packs and unpacks through
 * getExtraData and setExtraData.
 */
package mobi.briderix.racing.android;

import lombok.SneakyThrows;
import mobi.sr.common.proto.compiled.Team$ControlTeamLobbyCommandProto;

public abstract class TeamLobbyCommand implements ProtoParam<Team$ControlTeamLobbyCommandProto> {

    public PartyAction type;

    public TeamLobbyCommand(PartyAction type) {
        this.type = type;
    }

    public abstract byte[] getExtraData();

    public abstract void setExtraData(byte[] bytes);

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Team$ControlTeamLobbyCommandProto param) {
        // Clears the command first, so when the proto has no additional data the extra data stays
        // as reset left it.
        reset();
        // The type is looked up from the proto's type id.
        type = PartyAction.fromId(param.getTypeId());

        if (param.hasAdditionalData()) {
            setExtraData(param.getAdditionalData().toByteArray());
        }
    }

    public PartyAction getType() {
        return type;
    }

    @Override
    public Team$ControlTeamLobbyCommandProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Team$ControlTeamLobbyCommandProto.parseFrom(bytes);
    }

    @Override
    public Team$ControlTeamLobbyCommandProto toProto() {
        Team$ControlTeamLobbyCommandProto.ControlTeamLobbyCommandBuilder builder = Team$ControlTeamLobbyCommandProto.newBuilder();
        // getType() must be non-null here, because its id is read directly.
        builder.setTypeId2(getType().id);

        final byte[] extraData = this.getExtraData();
        // A null from getExtraData leaves the field unset, and loadProto then skips setExtraData.
        if (extraData != null) {
            builder.setAdditionalData2(com.google.protobuf.ByteString.copyFrom(extraData));
        }

        return builder.build();
    }

    @Override
    @SneakyThrows
    public Object parseBytes(byte[] bytes) {
        return ProtoCodec2.parseBytes(this, bytes);
    }
}
