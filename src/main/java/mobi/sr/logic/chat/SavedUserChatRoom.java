/*
 * Keeps the id, title and type of a chat room in the user's saved list. It is built from a live
 * ChatRoom or loaded from its proto, and toProto writes it back. Two saved rooms are equal when
 * their ids match, whatever their title or type, so sets and maps treat them as the same room.
 */
package mobi.sr.logic.chat;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.UserProtos$SavedUserChatRoomProto;

public class SavedUserChatRoom implements IBaseLoader {

    private String roomId = "";
    private String title = "";
    private ChatRoomType type = ChatRoomType.CHANNELS;

    public SavedUserChatRoom() {
        
    }
    
    public void load(UserProtos$SavedUserChatRoomProto proto) {
        this.roomId = proto.getRoomId();
        this.title = proto.getTitle();
        // The type is stored as its name; a name that matches no ChatRoomType makes valueOf throw
        // IllegalArgumentException.
        this.type = ChatRoomType.valueOf(proto.getType().toString());
    }

    @Override
    public void fromProto(Object object) {
        load((UserProtos$SavedUserChatRoomProto) object);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof SavedUserChatRoom) {
            return ((SavedUserChatRoom) obj).roomId.equals(this.roomId);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps hashCode consistent with equals.
        return roomId == null ? 0 : roomId.hashCode();
    }

    @Override
    public UserProtos$SavedUserChatRoomProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserProtos$SavedUserChatRoomProto.parseFrom(data);
    }

    public UserProtos$SavedUserChatRoomProto toProto() {
        UserProtos$SavedUserChatRoomProto.Builder builder = UserProtos$SavedUserChatRoomProto.newBuilder();

        builder.setRoomId(this.roomId);
        builder.setTitle(this.title);
        builder.setType(this.type.toString());

        return builder.build();
    }

    public SavedUserChatRoom(ChatRoom room) {
        this.roomId = room.getId();
        this.title = room.getTitle();
        this.type = room.getType();
    }
}
