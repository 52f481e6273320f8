/*
 * Models one chat room: its identity, channel type, lock and load flags, an unseen counter and a
 * newest-first message list capped at maxMessages. Both loadProto and live updates feed messages
 * through addMessage, and each insertion, eviction or removeMessage call notifies every registered
 * listener with the room and the message. loadProto and toProto convert to and from the protobuf
 * room message, while applyProto and parseBytes route through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.Chat$ChatMessageProto;
import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;

public class ChatRoom implements ProtoParam {

    public String id;
    public String name;
    public ChatChannelType type;
    public List<ChatMessage> messages;
    public List<SelectionListener2> listeners;
    /**
     * Cap on stored messages; addMessage drops entries from the end of the list once it holds more
     * than this count.
     */
    public int maxMessages = 47;

    public int unseenCount;
    public boolean loaded = false;
    /**
     * Rooms start locked, and addMessage ignores input while a room is locked, so the factory
     * methods unlock each room they create.
     */
    public boolean locked = true;
    public boolean hidden = false;

    public ChatRoom(ChatChannelType type, String id) {
        this.id = null;
        this.name = "";
        this.type = type;
        this.id = id;
        this.messages = new ArrayList<>();
        this.listeners = new LinkedList<>();
    }

    public ChatRoom() {
        this.name = "";
        // fromProto uses this no-argument form; loadProto then overwrites the type, id, name and
        // flags.
        this.type = ChatChannelType.LOCKED;
        this.messages = new ArrayList<>();
        this.listeners = new LinkedList<>();
    }

    public static ChatRoom createClanChat(long clanId) {
        String id = clanChatId(clanId);
        ChatRoom room = new ChatRoom(ChatChannelType.CHAT_CLAN, id);
        room.setLocked(false);
        return room;
    }

    public static ChatRoom createTcChat(String channelId) {
        ChatRoom room = new ChatRoom(ChatChannelType.TC_CHAT, channelId);
        room.setLocked(false);
        return room;
    }

    public static ChatRoom createFriendChat(String friendId, String playerName) {
        ChatRoom room = new ChatRoom(ChatChannelType.FRIEND_CHAT, friendId);
        room.setName(playerName);
        room.setLocked(false);
        return room;
    }

    public static ChatRoom createChannel(String channelId, String name) {
        ChatRoom room = new ChatRoom(ChatChannelType.CHANNELS, channelId);
        room.setName(name);
        room.setLocked(false);
        return room;
    }

    public static String clanChatId(long clanId) {
        // The id is the enum's string with the clan number appended, so clan 42 gives that string
        // followed by "42".
        return ChatChannelType.CHAT_CLAN.toString() + clanId;
    }

    public static ChatRoom fromProto(Chat$ChatRoomProto proto) {
        ChatRoom chatRoom = new ChatRoom();
        chatRoom.loadProto(proto);
        return chatRoom;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public ChatChannelType getType() {
        return this.type;
    }

    public List<ChatMessage> getMessages() {
        return this.messages;
    }

    public int getUnseenCount() {
        return this.unseenCount;
    }

    public void resetUnseen() {
        this.unseenCount = 0;
    }

    public void incrementUnseen() {
        this.unseenCount++;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(boolean isLocked) {
        this.locked = isLocked;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the whole list and marks the room loaded; unlike addMessage, it does not check the
     * lock, does not apply the cap and does not notify listeners.
     */
    public void setMessages(List<ChatMessage> messagesList) {
        this.messages.clear();
        this.messages.addAll(messagesList);
        this.loaded = true;
    }

    public final void notifyMessageAdded(ChatMessage message) {
        for (SelectionListener2 listener : this.listeners) listener.onStart(this, message);
    }

    public final void notifyMessageRemoved(ChatMessage message) {
        for (SelectionListener2 listener : this.listeners) listener.onEnd(this, message);
    }

    public void loadFromBytes(byte[] bytes) {
        try {
            Chat$ChatRoomProto proto = Chat$ChatRoomProto.parseFrom(bytes);
            loadProto(proto);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes are reported and the room keeps its earlier state, because parsing
            // fails before loadProto clears anything.
            ErrorReporter.report(e);
        }
    }

    @Override
    public Chat$ChatRoomProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Chat$ChatRoomProto.parseFrom(data);
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((Chat$ChatRoomProto)proto);
    }

    public void loadProto(Chat$ChatRoomProto proto) {
        reset();

        id = proto.getId();
        name = proto.getName();
        // Types are matched by enum name, so both enums must share constant names or valueOf
        // throws IllegalArgumentException.
        type = ChatChannelType.valueOf(proto.getType().toString());

        List<Chat$ChatMessageProto> protoMessages = proto.getMessagesList();
        // The lock flag is set before the messages are added, so a room whose proto says it is
        // locked ends up with no messages.
        locked = proto.getIsLocked();

        // The loop walks backwards because addMessage inserts at the front: proto messages [a, b,
        // c] are added as c, b, a and end up as [a, b, c]. With 50 messages, the cap of 47 evicts
        // from the tail, which keeps proto entries 0 to 46.
        for (int i = protoMessages.size() - 1; i >= 0; i--) {
            ChatMessage message = ChatMessage.fromProto(protoMessages.get(i));
            addMessage(message);
        }

        // The loaded flag comes from the proto here, whereas setMessages always sets it to true.
        loaded = proto.getIsLoaded();
    }

    @Override
    public Chat$ChatRoomProto toProto() {
        Chat$ChatRoomProto.Builder protoBuilder = Chat$ChatRoomProto.newBuilder();

        protoBuilder.setId(id);
        protoBuilder.setName(name);
        protoBuilder.setType(Chat$ChatRoomProto.Type.valueOf(type.toString()));

        for (ChatMessage message : messages) {
            protoBuilder.addMessages(message.toProto());
        }

        protoBuilder.setIsLoaded(loaded);
        protoBuilder.setIsLocked(locked);

        return protoBuilder.build();
    }

    @Override
    public void reset() {
        this.messages.clear();
    }

    public void addMessage(ChatMessage message) {
        // A locked room silently drops messages, including those that come from loadProto.
        if (isLocked()) return;

        if (message != null) {
            // Newest first: index 0 holds the latest message, which is why trimming removes from
            // the end.
            messages.add(0, message);
            notifyMessageRemoved(message);

            while (messages.size() > maxMessages) {
                ChatMessage toRemove = messages.remove(messages.size() - 1);
                notifyMessageAdded(toRemove);
            }
        }
    }

    public void removeMessage(long messageId) {
        // Only the first message with a matching id is removed; an unknown id changes nothing.
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            if (message.getId() == messageId) {
                messages.remove(message);
                notifyMessageAdded(message);
                return;
            }
        }
    }

    public ChatMessage findMessage(long messageId) {
        for (ChatMessage msg : this.messages) {
            if (msg.getId() == messageId) return msg;
        }
        return null;
    }

    public void addListener(SelectionListener2 le) {
        this.listeners.add(le);
    }

    public void removeListener(SelectionListener2 handler) {
        this.listeners.remove(handler);
    }

    @Override
    public Object applyProto(Object data) {
        return ProtoCodec2.applyProto(this, data);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
