/*
 * Rooms come in through addRoom, registerRoom or loadFromProto and go out through removeRoom or
 * clear. Every read calls checkLoaded first, so reads fail after clear until rooms are added
 * again. Several methods only forward to getRoom, getRooms or hasRoom under other names. Message
 * operations look up the room by id and then hand the work to ChatRoom.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;
import mobi.sr.common.proto.compiled.ChatProtos$ChatProto;

/**
 * Holds a user's chat rooms keyed by room id. Lookups throw CHAT_NOT_LOADED until at least one
 * room exists and every room is loaded.
 */
public class ChatRoomManager {

    /**
     * Keyed by getId, so adding a room whose id is already present replaces the earlier entry.
     */
    public final HashMap<String, ChatRoom> rooms = new HashMap<>();

    public void addRoom(ChatRoom room) {
        rooms.put(room.getId(), room);
    }

    public void registerRoom(ChatRoom room) {
        addRoom(room);
    }

    public void removeRoom(ChatRoom room) {
        // The removal goes by id, so it removes whatever room holds that id, even a different
        // instance.
        rooms.remove(room.getId());
    }

    public void clear() {
        rooms.clear();
    }

    /**
     * An empty chat counts as not loaded, as does one with any unloaded room.
     */
    public boolean isLoaded() {
        // Example: right after clear this returns false, so any lookup throws CHAT_NOT_LOADED
        // rather than ROOM_NOT_FOUND.
        if (rooms.isEmpty()) {
            return false;
        }
        for (ChatRoom room : rooms.values()) {
            if (!room.isLoaded()) {
                return false;
            }
        }
        return true;
    }

    public final void checkLoaded() throws CarIdException {
        if (!isLoaded()) {
            throw new CarIdException("CHAT_NOT_LOADED");
        }
    }

    /**
     * Returns the first room of that type; which one is unspecified when several rooms share it.
     */
    public ChatRoom getRoom(ChatChannelType type) throws CarIdException {
        checkLoaded();
        for (ChatRoom room : rooms.values()) {
            if (room.getType() == type) {
                return room;
            }
        }
        // This is reached only after the load check passes, so the two codes tell an unloaded chat
        // apart from a missing type.
        throw new CarIdException("ROOM_NOT_FOUND");
    }

    public ChatRoom getRoomByType(ChatChannelType type) throws CarIdException {
        return getRoom(type);
    }

    public ChatRoom findRoomByType(ChatChannelType type) throws CarIdException {
        return getRoom(type);
    }

    public ChatRoom getChannel(ChatChannelType type) throws CarIdException {
        return getRoom(type);
    }

    public List<ChatRoom> getRooms(ChatChannelType type) throws CarIdException {
        checkLoaded();
        List<ChatRoom> result = new ArrayList<>();
        for (ChatRoom room : rooms.values()) {
            if (room.getType() == type) {
                result.add(room);
            }
        }
        // If no room has the type, the result is an empty list rather than an exception.
        return result;
    }

    public List<ChatRoom> getRoomsByType(ChatChannelType type) throws CarIdException {
        return getRooms(type);
    }

    public ChatRoom getRoom(String id) throws CarIdException {
        checkLoaded();
        ChatRoom room = rooms.get(id);
        if (room == null) {
            throw new CarIdException("ROOM_NOT_FOUND");
        }
        return room;
    }

    public ChatRoom findRoom(String id) throws CarIdException {
        return getRoom(id);
    }

    public boolean hasRoom(String id) throws CarIdException {
        checkLoaded();
        // The answer is true or false only once the chat is loaded; an unloaded chat throws
        // instead of returning false.
        return rooms.get(id) != null;
    }

    public boolean containsRoom(String id) throws CarIdException {
        return hasRoom(id);
    }

    public void appendMessage(String roomId, ChatMessage message) throws CarIdException {
        // getRoom throws CHAT_NOT_LOADED or ROOM_NOT_FOUND before the message reaches any room.
        getRoom(roomId).addMessage(message);
    }

    /**
     * Removes the message with that id from the room (RoomService.setRoomTimestamp passes it).
     */
    public void updateTimestamp(String roomId, long messageId) throws CarIdException {
        // Only the message removal runs here; no timestamp is stored.
        getRoom(roomId).removeMessage(messageId);
    }

    public ChatMessage loadMessage(String roomId, long messageId) throws CarIdException {
        return getRoom(roomId).findMessage(messageId);
    }

    /**
     * Clears first, so the proto replaces the whole room set.
     */
    public void loadFromProto(ChatProtos$ChatProto proto) {
        clear();
        for (Chat$ChatRoomProto roomProto : proto.getRoomsList()) {
            // Rooms go through addRoom, so if the list has duplicate ids the last one wins.
            addRoom(ChatRoom.fromProto(roomProto));
        }
    }

    public ChatProtos$ChatProto toProto() {
        ChatProtos$ChatProto.Builder builder = ChatProtos$ChatProto.newBuilder();
        // The order of rooms in the message follows HashMap iteration, not the order in which they
        // were added or loaded.
        for (ChatRoom room : rooms.values()) {
            builder.addRooms(room.toProto());
        }
        return builder.build();
    }
}
