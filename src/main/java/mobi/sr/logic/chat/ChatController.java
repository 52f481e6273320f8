/*
 * Applies one user's chat actions to the Chat that user holds: creating, renaming, selecting and
 * deleting rooms, building messages, and posting, reading or removing messages. Most checks throw
 * GameException with a code string. postMessage, getMessage and deleteMessage instead catch the
 * exception, print the stack trace and carry on. Renamed rooms are passed to user.saveChatRoom and
 * deleted ones to user.removeChatRoom.
 */
package mobi.sr.logic.chat;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;

import mobi.sr.logic.user.User;

public class ChatController implements IChatController {

    private final User user;

    public ChatController(User user) {
        this.user = user;
    }

    /**
     * The chat is asked for again: the rooms held now are dropped, and the reply loads them anew.
     */
    public void updateChat() throws GameException {
        user.getChat().clear();
    }

    public ChatRoom createRoom(String id, String title) throws GameException {
        // hasRoom throws CHAT_NOT_LOADED first, so a room can only be created once the chat is
        // loaded.
        if (user.getChat().hasRoom(id)) {
            throw new GameException("ROOM_IS_EXISTED");
        }

        ChatRoom room = ChatRoom.createChannel(id, title);
        // Setting an empty message list marks the new room as loaded, so adding it does not turn
        // Chat.isLoaded false.
        room.setMessages(new ArrayList<ChatMessage>());

        user.getChat().addRoom(room);

        return room;
    }

    public void renameRoom(String id, String title) throws GameException {
        if (user.getChat().getRoom(id) == null) {
            throw new GameException("ROOM_NOT_FOUND");
        }

        ChatRoom room = user.getChat().getRoom(id);

        room.setTitle(title);
        user.saveChatRoom(room);
    }

    public void resetRoomCounter(String id) throws GameException {
        if (!user.getChat().hasRoom(id)) {
            throw new GameException("ROOM_NOT_FOUND");
        }

        user.getChat().getRoom(id).resetUnreadCount();
    }

    public void selectRoom(String roomId) throws GameException {
        String id = roomId;
        if (!user.getChat().hasRoom(id)) {
            // An unknown id selects no room, stored as the empty string.
            id = "";
        }

        user.setSelectedRoomId(id);
    }

    /**
     * Emptiness is checked on the trimmed text; the message keeps only the trimmed text.
     */
    public ChatMessage createMessage(String text) throws GameException {
        if (text == null || text.trim().isEmpty()) {
            throw new GameException("MESSAGE_IS_EMPTY");
        }

        return new ChatMessage(user, text.trim());
    }

    public void deleteRoom(String id) throws GameException {
        if (user.getChat().getRoom(id) == null) {
            throw new GameException("ROOM_NOT_FOUND");
        }

        // Public rooms cannot be removed; this check runs before either removal.
        if (user.getChat().getRoom(id).getType() == ChatRoomType.PUBLIC) {
            throw new GameException("ROOM_IS_PUBLIC");
        }

        ChatRoom room = user.getChat().getRoom(id);

        user.getChat().removeRoom(room);
        user.removeChatRoom(room);
    }

    public String getPrivateRoomId(ChatMessage message, long recipientId) throws GameException {
        if (!user.getChat().isLoaded()) {
            throw new GameException("CHAT_NOT_LOADED");
        }

        return user.getChat().getRoomByType(ChatRoomType.PRIVATE).getId();
    }

    public synchronized void postMessage(String id, ChatMessage message) {
        try {
            // The unread counter rises before the message is stored. If the room is missing,
            // getRoom throws before either step, and nothing changes.
            user.getChat().getRoom(id).incrementUnreadCount();
            user.getChat().addMessage(id, message);
        } catch (GameException e) {
            e.printStackTrace();
        }
    }

    public String getPostRoomId(String id, ChatMessage message) throws GameException {
        if (!user.getChat().isLoaded()) {
            throw new GameException("CHAT_NOT_LOADED");
        }

        // Each getRoom call here throws ROOM_NOT_FOUND for an unknown id, so the flag checks only
        // run on an existing room.
        if (user.getChat().getRoom(id).isAllowMessages()) {
            throw new GameException("ROOM_IS_LOCKED");
        }


        if (user.getChat().getRoom(id).isBanned()) {
            throw new GameException("YOU_BANNED_IN_THIS_ROOM");
        }

        return user.getChat().getRoom(id).getId();
    }

    public ChatMessage getMessage(String id, long messageId) {
        try {
            return user.getChat().getMessage(id, messageId);
        } catch (GameException e) {
            e.printStackTrace();
        }

        // null is returned both for a missing room and, through getMessageById, for a missing
        // message.
        return null;
    }

    public void deleteMessage(String id, long messageId) {
        try {
            user.getChat().removeMessage(id, messageId);
        } catch (GameException e) {
            e.printStackTrace();
        }
    }
}
