/*
 * Keeps the user's chat rooms in a map keyed by room id and answers lookups over them. load
 * empties the map and rebuilds it from a chat proto, one ChatRoom per room proto, and toProto
 * writes every room back. Each lookup first calls isLoaded and throws CHAT_NOT_LOADED until the
 * map has at least one room and every room reports loaded; addRoom and removeRoom skip that check.
 * addMessage and removeMessage go through getRoom, so they raise the same errors.
 */
package mobi.sr.logic.chat;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;
import mobi.sr.common.proto.compiled.ChatProtos$ChatProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Chat implements ProtoConvertor {

    private HashMap<String, ChatRoom> rooms = null;

    public Chat() {
        this.rooms = new HashMap<String, ChatRoom>();
    }

    public void addRoom(ChatRoom room) {
        // A room whose id is already present replaces the earlier one.
        rooms.put(room.getId(), room);
    }

    @Override
    public void fromProto(Object object) {
        load((ChatProtos$ChatProto) object);
    }

    public boolean isLoaded() {
        // An empty chat counts as not loaded, so after clear every lookup fails until rooms come
        // back.
        if (rooms.size() == 0) {
            return false;
        }

        for (ChatRoom room : rooms.values()) {
            if (!room.isLoaded()) {
                return false;
            }
        }

        return true;
    }


    @Override
    public void reset() {
        clear();
    }
    public void clear() {
        rooms.clear();
    }

    public ChatRoom getRoomByType(ChatRoomType type) throws GameException {
        if (!isLoaded()) {
            throw new GameException("CHAT_NOT_LOADED");
        }

        // HashMap order is unspecified, so when several rooms share the type, which one is
        // returned is not fixed. ROOM_NOT_FOUND follows when none matches.
        Iterator chatIterator = rooms.entrySet().iterator();
        while (chatIterator.hasNext()) {
            Map.Entry pair = (Map.Entry) chatIterator.next();
            if (rooms.get(pair.getKey()).getType() == type) {
                return (ChatRoom) pair.getValue();
            }
        }

        throw new GameException("ROOM_NOT_FOUND");
    }

    public void removeRoom(ChatRoom room) {
        rooms.remove(room.getId());
    }

    public List<ChatRoom> getRoomsByType(ChatRoomType type) throws GameException {
        if (!isLoaded()) {
            throw new GameException("CHAT_NOT_LOADED");
        }

        // An empty list, not an exception, is returned when no room has the type.
        List<ChatRoom> roomsList = new ArrayList<ChatRoom>();

        Iterator chatIterator = rooms.entrySet().iterator();
        while (chatIterator.hasNext()) {
            Map.Entry pair = (Map.Entry) chatIterator.next();
            if (rooms.get(pair.getKey()).getType() == type) {
                roomsList.add((ChatRoom) pair.getValue());
            }
        }

        return roomsList;
    }

    public ChatRoom getRoom(String id) throws GameException {
        if (!isLoaded()) {
            throw new GameException("CHAT_NOT_LOADED");
        }

        ChatRoom room = rooms.get(id);

        if (room == null) {
            throw new GameException("ROOM_NOT_FOUND");
        }

        return room;
    }

    public boolean hasRoom(String id) throws GameException {
        if (!isLoaded()) {
            throw new GameException("CHAT_NOT_LOADED");
        }

        // Unlike getRoom, a missing id gives false rather than ROOM_NOT_FOUND.
        return rooms.get(id) != null;
    }

    void addMessage(String roomId, ChatMessage msg) throws GameException {
        getRoom(roomId).addMessage(msg);
    }

    void removeMessage(String roomId, long messageId) throws GameException {
        getRoom(roomId).removeMessage(messageId);
    }

    public ChatMessage getMessage(String roomId, long messageId) throws GameException {
        return getRoom(roomId).getMessageById(messageId);
    }

    public void load(ChatProtos$ChatProto proto) {
        clear();

        // Rooms are added in proto order, so a later room with the same id overwrites an earlier
        // one.
        for (Chat$ChatRoomProto chatRooms : proto.getRoomsList()) {
            addRoom(ChatRoom.fromProto(chatRooms));
        }
    }

    @Override
    public ChatProtos$ChatProto parse(byte[] data) throws InvalidProtocolBufferException {
        return ChatProtos$ChatProto.parseFrom(data);
    }

    public ChatProtos$ChatProto toProto() {
        ChatProtos$ChatProto.Builder builder = ChatProtos$ChatProto.newBuilder();

        for (ChatRoom room : rooms.values()) {
            builder.addRooms(room.toProto());
        }

        return builder.build();
    }
}
