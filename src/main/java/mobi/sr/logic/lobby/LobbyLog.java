/*
 * Loads a lobby log record, either from bytes or from a proto object, through the IBaseLoader
 * methods. applyProto rejects null, turns the timestamp into a Date as milliseconds, and reads the
 * message, details and level.
 */
package mobi.sr.logic.lobby;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.LobbyEventProtos$LobbyLogProto;

import java.util.Date;

/**
 * Лог в сообщении.
 */
public class LobbyLog implements IBaseLoader {

    public LobbyLog() {
        // Level DETAIL and category COMMON are chosen here as local values.
        LobbyEventProtos$LobbyLogProto.Level level = LobbyEventProtos$LobbyLogProto.Level.DETAIL;
        LobbyEventProtos$LobbyLogProto.Category category = LobbyEventProtos$LobbyLogProto.Category.COMMON;
    }

    @Override
    public LobbyEventProtos$LobbyLogProto parse(byte[] array) throws InvalidProtocolBufferException {
        return LobbyEventProtos$LobbyLogProto.parseFrom(array);
    }

    public void applyProto(LobbyEventProtos$LobbyLogProto proto) {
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
        // Casts the argument, so any object other than a LobbyLogProto throws ClassCastException.
        applyProto((LobbyEventProtos$LobbyLogProto) proto);
    }
}
