/*
 * Represents one chat message and converts it to and from its proto form. A message made from a
 * User takes that user's id, info and the given text; its id and timestamp stay at 0, and flagged
 * is set. Messages read back go through fromProto or valueOf, which build an empty message and
 * fill it with load. toProto writes the fields back and leaves out the target id and recipient
 * when they are unset.
 */
package mobi.sr.logic.chat;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Chat$ChatMessageProto;

import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

public class ChatMessage implements ProtoConvertor {

    private long id;
    private long userId;
    private UserInfo userInfo;
    private long timestamp;
    private long targetId;
    private UserInfo recipient;
    private String text;
    private boolean flagged;

    ChatMessage(User user, String text) {
        this.id = 0;
        this.timestamp = 0;
        this.userId = 0;
        this.userInfo = null;
        // -1 marks no target; toProto omits the field for this value.
        this.targetId = -1;
        this.recipient = null;
        this.text = null;
        this.flagged = false;

        this.text = text;
        this.userId = user.getId();
        this.userInfo = user.getInfo();

        flagged = true;
    }

    private ChatMessage() {
        this.id = 0;
        this.timestamp = 0;
        this.userId = 0;
        this.userInfo = null;
        this.targetId = -1;
        this.recipient = null;
        this.text = null;
        this.flagged = false;

        // A fresh UserInfo is needed because load merges the proto's user info into this object
        // rather than replacing it.
        this.userInfo = new UserInfo(-1);
    }

    public static ChatMessage valueOf(byte[] bytes) {
        // Both null input and bytes that fail to parse give null instead of an exception.
        if (bytes == null) {
            return null;
        }
        try {
            return ChatMessage.fromProto(Chat$ChatMessageProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public long getTargetId() {
        return targetId;
    }

    public UserInfo getRecipient() {
        return recipient;
    }

    @Override
    public void reset() {
        // Only the target, recipient and flag are reset; id, text and user data stay until load
        // overwrites them.
        this.targetId = -1;
        this.recipient = null;
        this.flagged = false;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public void fromProto(Object object) {
        load((Chat$ChatMessageProto) object);
    }

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static ChatMessage fromProto(Chat$ChatMessageProto proto) {
        ChatMessage msg = new ChatMessage();
        msg.load(proto);
        return msg;
    }

    public void load(Chat$ChatMessageProto proto) {
        reset();
        this.id = proto.getId();
        this.timestamp = proto.getTimestamp();
        this.userId = proto.getUserId();
        this.userInfo.mergeFrom(proto.getUserInfo());

        // Optional fields are copied only when present, so after reset a missing target stays -1
        // and a missing recipient stays null.
        if (proto.hasTargetId()) {
            this.targetId = proto.getTargetId();
        }
        if (proto.hasRecipient()) {
            // A new UserInfo is built for the recipient, so a recipient set earlier through
            // setRecipient is not altered.
            this.recipient = new UserInfo(-1);
            this.recipient.mergeFrom(proto.getRecipient());
        }

        this.text = proto.getText();
        this.flagged = proto.getFlagged();
    }

    public void setRecipient(UserInfo recipient) {
        this.recipient = recipient;
    }

    @Override
    public Chat$ChatMessageProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Chat$ChatMessageProto.parseFrom(data);
    }

    public Chat$ChatMessageProto toProto() {
        Chat$ChatMessageProto.Builder builder = Chat$ChatMessageProto.newBuilder();
        builder.setId(this.id);
        builder.setTimestamp(this.timestamp);
        builder.setUserId(this.userId);

        // User info is optional in the proto and is skipped when null.
        if (this.userInfo != null) {
            builder.setUserInfo(this.userInfo.toProto());
        }

        builder.setText(this.text);

        if (this.targetId != -1) {
            builder.setTargetId(this.targetId);
        }

        if (this.recipient != null) {
            builder.setRecipient(this.recipient.toProto());
        }

        builder.setFlagged(this.flagged);

        return builder.build();
    }
}
