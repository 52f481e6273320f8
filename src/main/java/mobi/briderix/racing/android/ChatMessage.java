/*
 * Holds one chat message with its sender, optional recipient and premium level, and converts it to
 * and from Chat$ChatMessageProto. toProto writes the optional fields only when they differ from
 * their defaults (recipient -1, null recipient info, premium 0). loadProto first calls reset to
 * restore those defaults, then reads each optional field only when the proto has it. The static
 * parseFrom and fromProto build a fresh instance through the no-arg constructor, which gives
 * userInfo the non-null object that loadProto fills in place.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Chat$ChatMessageProto;

public class ChatMessage implements ProtoParam<Chat$ChatMessageProto> {
    public long messageId = 0;
    public long time = 0;
    public long fromUid = 0;
    public UserInfo userInfo = null;
    public String message = null;
    /**
     * -1 means there is no recipient; toProto and loadProto both rely on this value.
     */
    public long toUid = -1;
    public UserInfo toUserInfo = null;
    public boolean registered = false;
    public int premiumLevel = 0;

    /**
     * Builds an outgoing message from a user: registered becomes true and premiumLevel comes from
     * the user's dispatcher level. Id and time stay 0, and toUid stays -1.
     */
    public ChatMessage(final User user, final String message) {
        this.message = message;
        this.fromUid = user.getId();
        this.userInfo = user.getUserInfo();
        this.registered = true;
        this.premiumLevel = user.getDispatcher().getLevel();
    }

    /**
     * userInfo must not be null, because loadProto fills this object in place rather than
     * replacing it.
     */
    public ChatMessage() {
        userInfo = new UserInfo(-1L);
    }

    public long getFromUid() {
        return fromUid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getMessage() {
        return message;
    }

    public int getPremiumLevel() {
        return premiumLevel;
    }

    public long getTime() {
        return time;
    }

    public long getId() {
        return messageId;
    }

    /**
     * Вернуть получателя сообщения. Если получателя нет, то метод вернет -1
     */
    public long getToUid() {
        return toUid;
    }

    /**
     * Возвращает информацию о получателе
     */
    public UserInfo getToUserInfo() {
        return toUserInfo;
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    /**
     * Any throwable from ProtoCodec2, checked or not, is rethrown as it is, without being wrapped.
     */
    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Chat$ChatMessageProto parseProto(final byte[] data)
            throws InvalidProtocolBufferException {
        return Chat$ChatMessageProto.parseFrom(data);
    }

    @Override
    public Chat$ChatMessageProto toProto() {
        Chat$ChatMessageProto.Builder chatMessageProto = Chat$ChatMessageProto
                .newBuilder();
        chatMessageProto.setId(messageId);
        chatMessageProto.setTime(time);
        chatMessageProto.setFromUid(fromUid);
        if (userInfo != null) {
            chatMessageProto.setUserInfo(userInfo.toProto());
        }
        // Protobuf builders reject a null string, so message must be set before toProto is called.
        chatMessageProto.setMessage(message);
        if (this.toUid != -1) {
            chatMessageProto.setToUid(toUid);
        }
        if (this.toUserInfo != null) {
            chatMessageProto.setToUserInfo(toUserInfo.toProto());
        }
        chatMessageProto.setRegistered(registered);
        // A premium level of 0 is left out, and loadProto reads it back as 0 through reset.
        if (this.premiumLevel != 0) {
            chatMessageProto.setPremiumLvl(this.premiumLevel);
        }

        return chatMessageProto.build();
    }

    @Override
    public void loadProto(final Chat$ChatMessageProto proto) {
        // reset must come first, or optional fields missing from this proto would keep the values
        // of an earlier load.
        reset();
        messageId = proto.getId();
        time = proto.getTime();
        fromUid = proto.getFromUid();
        // Fills the existing userInfo, so it must be non-null here. When the field is absent,
        // getUserInfo yields the default proto instance.
        userInfo.fromProto(proto.getUserInfo());

        if (proto.hasToUid()) {
            this.toUid = proto.getToUid();
        }

        if (proto.hasToUserInfo()) {
            this.toUserInfo = new UserInfo(-1L);
            this.toUserInfo.fromProto(proto.getToUserInfo());
        }

        message = proto.getMessage();

        registered = proto.getRegistered();

        if (proto.hasPremiumLvl()) {
            this.premiumLevel = proto.getPremiumLvl();
        }
    }

    /**
     * Only the optional fields are reset, because loadProto always overwrites the others.
     */
    @Override
    public void reset() {
        premiumLevel = 0;
        toUid = -1;
        toUserInfo = null;
        registered = false;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setToUserInfo(UserInfo toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public static ChatMessage fromProto(final Chat$ChatMessageProto proto) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.loadProto(proto);
        return chatMessage;
    }

    /**
     * Returns null both for null input and for bytes that do not parse, so callers cannot tell
     * these two cases apart.
     */
    public static ChatMessage parseFrom(final byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            Chat$ChatMessageProto proto = Chat$ChatMessageProto.parseFrom(data);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
