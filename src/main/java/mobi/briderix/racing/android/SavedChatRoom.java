/*
 * Holds a saved chat room's id, name and channel type and converts it to and from two protobuf
 * messages. The User$ message carries all three fields and backs the ProtoParam methods: bytes are
 * parsed with parseProto and loaded with loadProto. The UserProtos$ message carries only id and
 * title. Equality and hash code depend on the id alone, so two saves of one room with different
 * names count as equal.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.User$SavedUserChatRoomProto;
import mobi.sr.common.proto.compiled.UserProtos$SavedUserChatRoomProto;

public class SavedChatRoom implements ProtoParam {
    public String roomId = "";
    public String roomName = "";
    /**
     * These defaults stand until a constructor or a load replaces them.
     */
    public ChatChannelType roomType = ChatChannelType.CHANNELS;

    @Override
    public Object applyProto(Object message) {
        return ProtoCodec2.applyProto(this, message);
    }

    @Override
    public void loadProto(Object proto) {
        // Throws ClassCastException for any message other than User$SavedUserChatRoomProto.
        loadFromProto((User$SavedUserChatRoomProto) proto);
    }

    public SavedChatRoom(final ChatRoom chatRoom) {
        roomId = chatRoom.getId();
        roomName = chatRoom.getName();
        roomType = chatRoom.getType();
    }

    public SavedChatRoom(ChatChannelType roomType) {
        this.roomType = roomType;
    }

    public void loadFromProto(final User$SavedUserChatRoomProto proto) {
        roomId = proto.getId();
        roomName = proto.getName();
        // The type is matched by constant name, so a proto type with no same-named ChatChannelType
        // makes valueOf throw IllegalArgumentException.
        roomType = ChatChannelType.valueOf(proto.getType().toString());
    }

    /**
     * The user's message stores only the room id and title; the type keeps its current value.
     */
    public void loadFromProto(final UserProtos$SavedUserChatRoomProto proto) {
        roomId = proto.getRoomId();
        roomName = proto.getTitle();
    }

    /**
     * The room as the user's message stores it: id and title.
     */
    public UserProtos$SavedUserChatRoomProto toUserProto() {
        return UserProtos$SavedUserChatRoomProto.newBuilder()
                .setRoomId(roomId)
                .setTitle(roomName)
                .build();
    }

    public ChatChannelType getRoomType() {
        return roomType;
    }

    public SavedChatRoom() {

    }

    @Override
    public User$SavedUserChatRoomProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return User$SavedUserChatRoomProto.parseFrom(data);
    }

    @Override
    public User$SavedUserChatRoomProto toProto() {
        User$SavedUserChatRoomProto.Builder builder = User$SavedUserChatRoomProto.newBuilder();
        builder.setId(roomId);
        builder.setName(roomName);
        // Same name mapping in reverse; a channel type with no same-named proto type throws here.
        builder.setType(User$SavedUserChatRoomProto.Type.valueOf(roomType.toString()));
        return builder.build();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof SavedChatRoom) {
            return ((SavedChatRoom) obj).roomId.equals(this.roomId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the id to stay consistent with equals.
        return roomId == null ? 0 : roomId.hashCode();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            // The throw keeps the method free of a missing return, while sneakyThrow itself throws
            // first, so parse failures surface unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
