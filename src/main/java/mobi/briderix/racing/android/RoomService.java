package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Сервис для работы с комнатами чата
 */
public class RoomService {

    public final User server;
    public List<Long> memberIds;

    public RoomService(User server) {
        this.server = server;
        this.memberIds = new ArrayList<>();
    }

    /**
     * Собирает из id ключ комнаты для чата
     *
     * @param id1 id первого
     * @param id2 id второго
     * @return ключ комнаты
     */
    public static String buildRoomKey(long id1, long id2) {
        // Ordering the ids gives both users the same key. Ids 7 and 3 give "3_7" whichever comes
        // first.
        if (id1 < id2) {
            return id1 + "_" + id2;
        } else {
            return id2 + "_" + id1;
        }
    }

    /**
     * Получить id собеседника по ключу комнаты
     * @param thisId мой id
     * @param roomKey ключ комнаты
     * @return  id собеседника
     */
    public static long getOtherId(long thisId, String roomKey){
        // For "3_7", thisId 3 gives 7 and any other id gives 3. Non-numeric parts throw
        // NumberFormatException.
        String[] elements = roomKey.split("_");
        long id1 = Long.parseLong(elements[0]);
        return Long.parseLong(id1 == thisId ? elements[1] : elements[0]);
    }

    /**
     * Собрать ключ тим-чата
     *
     * @param teamId id команды
     * @return ключ комнаты
     */
    public static String buildTeamChatKey(long teamId) {
        // Team keys look like "tc_42" for team 42. They are not id pairs, so getOtherId cannot
        // parse them.
        return "tc_" + teamId;
    }

    /**
     * Создание паблик-комнаты
     *
     * @param key  id комнаты
     * @param name название комнаты
     *
     * @return комната
     * @throws GameException5 exception
     */
    public ChatRoom createRoom(String key, String name) throws CarIdException {

        // An existing key is rejected. The room starts with an empty message list and, unlike
        // createRoomAndJoin, is not added to the player's own rooms.
        if (server.getChat().containsRoom(key)) {
            throw new CarIdException("ROOM_IS_EXISTED");
        }

        final ChatRoom htChatChannel = ChatRoom.createChannel(key, name);
        htChatChannel.setMessages(new ArrayList<ChatMessage>());
        server.getChat().addRoom(htChatChannel);

        return htChatChannel;
    }

    /**
     * Создание приватной комнаты
     *
     * @param key  id комнаты
     * @param name название комнаты
     * @return комната
     * @throws GameException5 exception
     */
    public ChatRoom createRoomAndJoin(String key, String name) throws CarIdException {
        // Same check as createRoom, but it builds a friend chat and also adds it to the player's
        // rooms.
        if (server.getChat().containsRoom(key)) {
            throw new CarIdException("ROOM_IS_EXISTED");
        }

        final ChatRoom htChatChannel = ChatRoom.createFriendChat(key, name);
        htChatChannel.setMessages(new ArrayList<ChatMessage>());
        server.getChat().addRoom(htChatChannel);

        server.addChatRoom(htChatChannel);

        return htChatChannel;
    }

    /**
     * Создание нового сообщения от имени игрока
     *
     * @param msg текст сообщения
     *
     * @return объект сообщения
     * @throws GameException5 exception
     */
    public ChatMessage createMessage(String msg) throws CarIdException {
        // The check runs on the trimmed text. The stored text is trimmed.
        if (msg == null || msg.trim().isEmpty()) {
            throw new CarIdException("MESSAGE_IS_EMPTY");
        }
        return new ChatMessage(server, msg.trim());
    }

    /**
     * Получение сообщения в чате
     *
     * @param chatKey   id чата
     * @param messageId id сообщения
     *
     * @return сообщение
     */
    public ChatMessage getMessage(String chatKey, long messageId) {
        // Load errors are reported and turned into null, so callers must handle a null message.
        try {
            return server.getChat().loadMessage(chatKey, messageId);
        } catch (CarIdException gameException5) {
            ErrorReporter.report(gameException5);
        }
        return null;
    }

    /**
     * Обновление времени последнего сообщения/чтения в чате
     * @param chatKey id чата
     * @param timestamp timestamp
     */
    public synchronized void setRoomTimestamp(String chatKey, long timestamp) {
        // Synchronized with saveMessage on this service. Errors are reported, not thrown.
        try {
            server.getChat().updateTimestamp(chatKey, timestamp);
        } catch (CarIdException exception) {
            ErrorReporter.report(exception);
        }
    }

    /**
     * Сохранение сообщения в чат
     * @param chatKey id чата
     * @param message сообщение
     */
    public synchronized void saveMessage(String chatKey, ChatMessage message) {
        try {
            // The unseen count is raised before the message is appended. A GameException5 from
            // either call is reported, not thrown.
            server.getChat().getRoom(chatKey).incrementUnseen();
            server.getChat().appendMessage(chatKey, message);
        } catch (CarIdException exception) {
            ErrorReporter.report(exception);
        }
    }

    /**
     * Выход из чата
     *
     * @param roomKey - id чата
     * @throws GameException5 exception
     */
    public void leaveRoom(String roomKey) throws CarIdException {
        // Public rooms cannot be left. Other rooms are removed from both the chat and the player's
        // list.
        if (server.getChat().getRoom(roomKey) == null) {
            throw new CarIdException("ROOM_NOT_FOUND");
        }
        if (server.getChat().getRoom(roomKey).getType() == ChatChannelType.PUBLIC) {
            throw new CarIdException("ROOM_IS_PUBLIC");
        }

        ChatRoom toRemove = server.getChat().getRoom(roomKey);

        server.getChat().removeRoom(toRemove);
        server.removeChatRoom(toRemove);

    }


    /**
     * Renames the room in place, then adds it to the player's rooms again.
     */
    public void renameRoom(String roomKey, String name) throws CarIdException {

        if (server.getChat().getRoom(roomKey) == null) {
            throw new CarIdException("ROOM_NOT_FOUND");
        }

        ChatRoom toRemove = server.getChat().getRoom(roomKey);
        toRemove.setName(name);

        server.addChatRoom(toRemove);
    }

    /**
     * Закрытие комнаты
     *
     * @param roomId - id комнаты
     * @throws GameException5 exception
     */
    public void closeRoom(String roomId) throws CarIdException {
        if (!server.getChat().containsRoom(roomId)) {
            throw new CarIdException("ROOM_NOT_FOUND");
        }
        // Closing only resets the unseen count. The room stays in the chat.
        server.getChat().getRoom(roomId).resetUnseen();
    }

    /**
     * Установка текущей комнаты игрока
     *
     * @param roomId id комнаты
     * @throws GameException5 exception
     */

    public void setCurrentRoom(String roomId) throws CarIdException {

        // An unknown room id is stored as an empty string instead of being rejected.
        if (!server.getChat().containsRoom(roomId)) {
            roomId = "";
        }

        server.setLastRoomId(roomId);
    }

    /**
     * Получение данных о чате
     *
     * @param chatKey   id чата
     * @param lastMsg   последнее сообщение
     * @return id комнаты
     * @throws GameException5 exception
     */
    public String getChatHistory(String chatKey, ChatMessage lastMsg) throws CarIdException {
        // Checks run in order: chat loaded, room exists, room not locked, room not hidden. A hidden room is
        // reported as a ban.
        if (!server.getChat().isLoaded()) {
            throw new CarIdException("CHAT_NOT_LOADED");
        }
        if (server.getChat().getRoom(chatKey) == null) {
            throw new CarIdException("ROOM_NOT_FOUND");
        }
        if (server.getChat().getRoom(chatKey).isLocked()) {
            throw new CarIdException("ROOM_IS_LOCKED");
        }
        if (server.getChat().getRoom(chatKey).isHidden()) {
            throw new CarIdException("YOU_BANNED_IN_THIS_ROOM");
        }

        ChatRoom room = server.getChat().getRoom(chatKey);
        return room.getId();
    }

    public String getPrivateChat(ChatMessage lastMsg, long ownerId) throws CarIdException {
        if (!server.getChat().isLoaded()) {
            throw new CarIdException("CHAT_NOT_LOADED");
        }

        // Returns the id of the room found by findRoomByType for the private type.
        ChatRoom result = server.getChat().findRoomByType(ChatChannelType.PRIVATE);
        return result.getId();
    }


    /**
     * The temp room is registered in the chat first. The player's earlier team chats are removed
     * before the new room is added.
     */
    public ChatRoom createTempRoom(String name) throws CarIdException {
        ChatRoom tempRoom = ChatRoom.createTcChat(name);
        tempRoom.setMessages(new ArrayList<ChatMessage>());
        server.getChat().registerRoom(tempRoom);
        server.removeTcChats();
        server.addChatRoom(tempRoom);
        return tempRoom;
    }
}
