package mobi.briderix.racing.android;

/**
 * Posted from a chat message menu to report that message: the sender, the message id and the
 * channel type's number (ChatChannelType.getValue).
 */
public class MessageReference {
    public final long userId;
    public final long messageId;
    public final int chatType;

    public MessageReference(long userId, long messageId, int chatType) {
        this.userId = userId;
        this.messageId = messageId;
        this.chatType = chatType;
    }

    public long getUserId() {
        return userId;
    }

    public long getMessageId() {
        return messageId;
    }

    public int getChatType() {
        return chatType;
    }
}
