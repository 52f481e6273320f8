package mobi.sr.logic.lobby;

import c.e.d.u;

import core.common.util.proto.ProtoSerializable;
import core.common.util.proto.ProtoSerializationSupport;
import core.game.net.proto.messages.LobbyEventProtos.LobbyLogProto;

import java.util.Date;

/**
 * Лог в сообщении.
 */
public class LobbyLog implements ProtoSerializable {

    /**
     * The level and category are local values and are not kept, so instances carry no state.
     */
    public LobbyLog() {
        LobbyLogProto.Level level = LobbyLogProto.Level.DETAIL;
        LobbyLogProto.Category category = LobbyLogProto.Category.COMMON;
    }

    @Override
    public LobbyLogProto parseFrom(byte[] array) throws u {
        return LobbyLogProto.parseFrom(array);
    }

    @Override
    public Object encode(Object bytes) {
        return ProtoSerializationSupport.encode(this, bytes);
    }

    @Override
    public Object encode(byte[] bytes) {
        return ProtoSerializationSupport.encode(this, bytes);
    }

    public void applyProto(LobbyLogProto proto) {
        // Only this null check has an effect. The values read below are discarded, so applying a
        // proto leaves the object unchanged.
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        Date date = new Date(proto.getTimestamp());
        proto.getMessage();
        proto.getDetails();
        proto.getLevel();
    }

    @Override
    public void mergeFrom(Object proto) {
        applyProto((LobbyLogProto) proto);
    }
}
