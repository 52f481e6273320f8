package mobi.sr.logic.lobby;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import core.game.net.proto.messages.LobbyEventProtos.LobbyLogProto;

import java.util.Date;

/**
 * Лог в сообщении.
 */
public class LobbyLog implements IBaseLoader {

    /**
     * The level and category are local values and are not kept, so instances carry no state.
     */
    public LobbyLog() {
        LobbyLogProto.Level level = LobbyLogProto.Level.DETAIL;
        LobbyLogProto.Category category = LobbyLogProto.Category.COMMON;
    }

    @Override
    public LobbyLogProto parse(byte[] array) throws InvalidProtocolBufferException {
        return LobbyLogProto.parseFrom(array);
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
    public void fromProto(Object proto) {
        applyProto((LobbyLogProto) proto);
    }
}
