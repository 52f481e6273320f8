/*
 * Holds one chat room: its id, title, type, flags, message list and listeners. Messages are kept
 * newest first. addMessage inserts at the front, tells every listener, and trims from the end once
 * the list passes its limit. Rooms are made by createChannel, createClanRoom or fromProto. load
 * feeds the proto's messages through addMessage from last to first. toProto writes fields and
 * messages back, but not the ban flag or the unread count.
 */
package mobi.sr.logic.chat;

import mobi.sr.common.proto.compiled.Chat$ChatMessageProto;
import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ChatRoom implements ProtoConvertor {

    /**
     * Neither load nor toProto reads or writes this counter, so it survives reloads and is not
     * saved.
     */
    int unreadCount;
    /**
     * Size cap for messages: the trimming loop keeps at most 47.
     */
    private int maxMessages = 48 - 1;
    private String id = null;
    private String title = "";
    /**
     * LOCKED stays the type only until a factory method or load sets another.
     */
    private ChatRoomType type = ChatRoomType.LOCKED;
    private List<ChatMessage> messages = null;
    private boolean loaded = false;
    private boolean allowMessages = true;
    private boolean banned = false;
    private List<IChatRoomListener> listeners = null;

    private ChatRoom(ChatRoomType type, String id) {
        this.type = type;
        this.id = id;
        this.messages = new ArrayList<ChatMessage>();
        this.listeners = new LinkedList<IChatRoomListener>();
    }

    public static ChatRoom createChannel(String id, String title) {
        ChatRoom room = new ChatRoom(ChatRoomType.CHANNELS, id);
        room.setTitle(title);
        // Channels and clan rooms start with allowMessages false, which is the state in which
        // addMessage accepts messages.
        room.setAllowMessages(false);
        return room;
    }

    public static ChatRoom createClanRoom(long clanId) {
        // The id is the type name followed by the clan id, so each clan maps to one room id; for
        // clan 42 the id is CHAT_CLAN42.
        String id = clanRoomId(clanId);
        ChatRoom room = new ChatRoom(ChatRoomType.CHAT_CLAN, id);
        room.setAllowMessages(false);
        return room;
    }

    public static String clanRoomId(long clanId) {
        return ChatRoomType.CHAT_CLAN.toString() + String.valueOf(clanId);
    }

    public boolean isBanned() {
        return banned;

    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isAllowMessages() {
        return allowMessages;
    }


    @Override
    public void reset() {
        clearMessages();
    }
    public void clearMessages() {
        messages.clear();
    }

    public void resetUnreadCount() {
        unreadCount = 0;
    }

    @Override
    public void fromProto(Object object) {
        load((Chat$ChatRoomProto) object);
    }

    public String getId() {
        return id;
    }

    public ChatRoomType getType() {
        return type;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void incrementUnreadCount() {
        unreadCount++;
    }

    public void loadFromBytes(byte[] bytes) {
        try {
            load(Chat$ChatRoomProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public static ChatRoom fromProto(Chat$ChatRoomProto proto) {
        ChatRoom room = new ChatRoom();
        room.load(proto);
        return room;
    }

    private void notifyMessageAdded(ChatMessage message) {
        for (IChatRoomListener listener : listeners) {
            listener.onMessageAdded(this, message);
        }
    }

    public void setMessages(List<ChatMessage> msgs) {
        // The caller's list is copied in, and the room counts as loaded even when the list is
        // empty.
        this.messages.clear();
        this.messages.addAll(msgs);
        loaded = true;
    }

    void removeMessage(long messageId) {
        Iterator<ChatMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            ChatMessage m = iterator.next();
            if (m.getId() == messageId) {
                // Only the first message with the id is removed, and listeners are told only if
                // one was found.
                iterator.remove();
                notifyMessageRemoved(m);
                break;
            }
        }
    }

    public void setAllowMessages(boolean value) {
        allowMessages = value;
    }

    void addMessage(ChatMessage message) {
        // Messages are accepted only while allowMessages is false, and null messages are ignored.
        if (!this.isAllowMessages()) {
            if (message != null) {
                this.messages.add(0, message);
                notifyMessageAdded(message);

                // drop the oldest messages once the limit is exceeded
                while (this.messages.size() > this.maxMessages) {
                    // The last element is the oldest, since new messages go in at index 0;
                    // removeMessage drops it and tells the listeners. For example, a 48th message
                    // makes the loop remove the last one, leaving 47.
                    long oldMessageId = this.messages.get(this.messages.size() - 1).getId();
                    this.removeMessage(oldMessageId);
                    this.messages.remove(oldMessageId);
                }
            }
        }
    }

    public void removeListener(IChatRoomListener listener) {
        listeners.remove(listener);
    }

    private void notifyMessageRemoved(ChatMessage message) {
        for (IChatRoomListener listener : listeners) {
            listener.onMessageRemoved(this, message);
        }
    }

    public ChatMessage getMessageById(long messageId) {
        for (ChatMessage message : messages) {
            if (message.getId() == messageId) {
                return message;
            }
        }

        return null;
    }

    @Override
    public Chat$ChatRoomProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Chat$ChatRoomProto.parseFrom(data);
    }

    private ChatRoom() {
        this.messages = new ArrayList<ChatMessage>();
        this.listeners = new LinkedList<IChatRoomListener>();
    }

    public void addListener(IChatRoomListener listener) {
        this.listeners.add(listener);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void load(Chat$ChatRoomProto proto) {
        clearMessages();
        this.id = proto.getId();
        this.title = proto.getTitle();
        // Types are matched by name, so the proto and enum names have to agree, or valueOf throws
        // IllegalArgumentException.
        this.type = ChatRoomType.valueOf(proto.getType().toString());
        List<Chat$ChatMessageProto> list = proto.getMessagesList();
        // allowMessages is set before the messages are added, since addMessage accepts them only
        // while it is false.
        this.allowMessages = proto.getAllowMessages();
        // Walking from the last proto message to the first and inserting each at the front leaves
        // the list in proto order. When there are more than 47 messages, the ones at the end are
        // dropped.
        for (int i = list.size() - 1; i >= 0; i--) {
            ChatMessage msg = ChatMessage.fromProto(list.get(i));
            addMessage(msg);
        }
        // loaded comes from the proto, so a room may hold messages and still report that it is not
        // loaded.
        loaded = proto.getLoaded();
    }

    public Chat$ChatRoomProto toProto() {
        Chat$ChatRoomProto.Builder builder = Chat$ChatRoomProto.newBuilder();

        builder.setId(this.id);
        builder.setTitle(this.title);
        builder.setType(Chat$ChatRoomProto.Type.valueOf(this.type.toString()));

        for (ChatMessage message : messages) {
            builder.addMessages(message.toProto());
        }

        builder.setLoaded(this.loaded);
        builder.setAllowMessages(this.allowMessages);

        return builder.build();
    }
}
