/*
 * Event for an answer to a clan invitation that keeps no state: merging reads the timestamp and
 * result from the message and drops them. Only the static fromProto and fromBytes create
 * instances. Both return null for null input, and fromBytes also returns null when parsing fails.
 */
package mobi.sr.logic.event;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$InviteClanAnswerEventProto;

/**
 * Ответ на приглашение
 */
public class InviteClanAnswerEvent implements IBaseLoader {

    /**
     * Конструктор.
     */
    private InviteClanAnswerEvent() {}

    /**
     * Десериализация не выполняется.
     */
    @Override
    public Clan$InviteClanAnswerEventProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        // Never reads the bytes; a caller needing the message must use fromBytes or parse it
        // directly.
        return null;
    }

    @Override
    public void fromProto(Object proto) {
        // Throws ClassCastException for any other message type.
        this.mergeFrom((Clan$InviteClanAnswerEventProto) proto);
    }

    public void mergeFrom(Clan$InviteClanAnswerEventProto proto) {
        // Значения читаются, но не сохраняются
        proto.getTimestamp();
        proto.getResult();
    }

    /**
     * Создание обновленного события на основании прото.
     *
     * @param proto прото
     * @return событие
     */
    public static InviteClanAnswerEvent fromProto(Clan$InviteClanAnswerEventProto proto) {
        if (proto == null) {
            return null;
        }

        InviteClanAnswerEvent event = new InviteClanAnswerEvent();
        event.mergeFrom(proto);

        return event;
    }

    /**
     * Десериализация
     *
     * @param bytes байтовый массив
     * @return событие
     */
    public static InviteClanAnswerEvent fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            return InviteClanAnswerEvent.fromProto(Clan$InviteClanAnswerEventProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }
}
