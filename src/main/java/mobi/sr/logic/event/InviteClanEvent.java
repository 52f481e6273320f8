/*
 * Invitation of a user into a clan: inviter and invitee IDs, an expiry time, and the info of the
 * clan and the invitee, converted both ways with the protobuf message. Instances come from the
 * static fromProto or fromBytes, which return null on null input and, for fromBytes, on unparsable
 * bytes; mergeFrom then fills every field. toProto writes the same five fields back, with the
 * invitee ID in the message's userId field and the clan in its info field.
 */
package mobi.sr.logic.event;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Clan$InviteClanEventProto;

import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.user.UserInfo;

/**
 * Ивент о приглашении юзера в клан
 */
public class InviteClanEvent implements ProtoConvertor {

    /** Приглашающий */
    private long inviterId;
    /** Приглашенный */
    private long inviteeId;

    /** Время истечения приглашения */
    private long expireTime;

    /** Информация о клане, в который идет приглашение */
    private ClanInfo clan;

    /** Информация о приглашенном пользователе */
    private UserInfo user;

    /**
     * Конструктор.
     */
    private InviteClanEvent() {
    }

    public void reset(){
    }

    @Override
    public Clan$InviteClanEventProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$InviteClanEventProto.parseFrom(bytes);
    }

    @Override
    public void fromProto(Object proto) {
        // Throws ClassCastException for any other message type.
        this.mergeFrom((Clan$InviteClanEventProto) proto);
    }

    public void mergeFrom(Clan$InviteClanEventProto proto) {
        // reset has an empty body, so nothing is cleared beyond the assignments below, which
        // overwrite every field.
        reset();

        this.inviterId = proto.getInviterId();
        this.inviteeId = proto.getUserId();
        this.expireTime = proto.getExpireTime();

        this.clan = ClanInfo.fromProto(proto.getInfo());

        this.user = UserInfo.fromProto(proto.getUserInfo());
    }

    public Clan$InviteClanEventProto toProto(){
        Clan$InviteClanEventProto.Builder builder = Clan$InviteClanEventProto.newBuilder();
        builder.setInviterId(inviterId);
        builder.setUserId(inviteeId);
        builder.setExpireTime(expireTime);
        // Clan and user must be non-null here, otherwise this throws NullPointerException.
        builder.setInfo(clan.toProto());
        builder.setUserInfo(user.toProto());
        return builder.build();
    }

    /**
     * Получить информацию о клане.
     *
     * @return инфо
     */
    public ClanInfo getClan() {
        return clan;
    }

    /**
     * Создание обновленного события на основании прото.
     *
     * @param proto прото
     * @return событие
     */
    public static InviteClanEvent fromProto(Clan$InviteClanEventProto proto) {
        if (proto == null) {
            return null;
        }

        InviteClanEvent event = new InviteClanEvent();
        event.mergeFrom(proto);

        return event;
    }

    /**
     * Десериализация
     *
     * @param bytes байтовый массив
     * @return событие
     */
    public static InviteClanEvent fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            return InviteClanEvent.fromProto(Clan$InviteClanEventProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }
}
