/*
 * Each test starts from a fresh user whose chat already holds a loaded public room, and calls the
 * ChatController built over that same user, expecting one named refusal. Rooms are added and read
 * through user.getChat() rather than through the controller. Where a refusal must change nothing,
 * the test then reads the user's chat to check the room or title stayed as it was.
 */
package mobi.sr.logic.chat;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;
import mobi.sr.logic.user.User;

import org.junit.Before;
import org.junit.Test;

/**
 * The chat rules behind the header's CHAT (GameController: createChannel, renameChannel,
 * removeChannel, sendChatMessage, sendPrivateChatMessage): channels are made, renamed and removed
 * only in a loaded chat, the public room stays, and messages go only where they may.
 */
public class ChatRulesTest {

    private User user;
    private ChatController chat;

    @Before
    public void newUserInTheLoadedChat() {
        user = new User(1);
        // The controller is given the same user whose chat the tests fill and read.
        chat = new ChatController(user);
        // Every room built by room() has loaded set, so this public room enters the chat already
        // loaded. publicRoomIsNotRemoved relies on its id, PUBLIC_RU.
        user.getChat().addRoom(room("PUBLIC_RU", Chat$ChatRoomProto.Type.PUBLIC, false));
    }

    /** A loaded room; the rules read allowMessages as the room's lock. */
    private static ChatRoom room(String id, Chat$ChatRoomProto.Type type, boolean locked) {
        return ChatRoom.fromProto(Chat$ChatRoomProto.newBuilder().setId(id).setTitle(id).setType(type)
                .setAllowMessages(locked).setLoaded(true).build());
    }

    @Test
    public void channelIsNotCreatedWhileTheChatReloads() throws GameException {
        // updateChat runs first so that the chat is reloading when createRoom is called, and the
        // expected refusal is CHAT_NOT_LOADED.
        chat.updateChat();

        expectRefused("CHAT_NOT_LOADED", () -> chat.createRoom("racers", "Racers"));
    }

    @Test
    public void channelOfAnExistingNameIsNotCreated() throws GameException {
        chat.createRoom("racers", "Racers");

        // The second createRoom reuses the id with a new title. The assertion below checks that
        // the refused call left the first title, Racers, in place.
        expectRefused("ROOM_IS_EXISTED", () -> chat.createRoom("racers", "Other racers"));
        assertEquals("Racers", user.getChat().getRoom("racers").getTitle());
    }

    @Test
    public void unknownChannelIsNotRenamed() {
        expectRefused("ROOM_NOT_FOUND", () -> chat.renameRoom("racers", "Drifters"));
    }

    @Test
    public void publicRoomIsNotRemoved() throws GameException {
        expectRefused("ROOM_IS_PUBLIC", () -> chat.deleteRoom("PUBLIC_RU"));
        assertNotNull(user.getChat().getRoom("PUBLIC_RU"));
    }

    @Test
    public void emptyMessageIsNotSent() {
        expectRefused("MESSAGE_IS_EMPTY", () -> chat.createMessage(""));
        // A message of only spaces is refused like the empty one, so the check is on blank text,
        // not just on zero length.
        expectRefused("MESSAGE_IS_EMPTY", () -> chat.createMessage("   "));
    }

    @Test
    public void messageToALockedRoomIsRefused() throws GameException {
        // Built with locked true, which room() writes into allowMessages.
        user.getChat().addRoom(room("news", Chat$ChatRoomProto.Type.LOCKED, true));
        ChatMessage message = chat.createMessage("hello");

        // The message is built before the call, so only the room's lock, not the text, can cause
        // this refusal.
        expectRefused("ROOM_IS_LOCKED", () -> chat.getPostRoomId("news", message));
    }

    @Test
    public void privateMessageNeedsAPrivateRoom() throws GameException {
        ChatMessage message = chat.createMessage("hello");

        // No private room with user 2 was ever added, so the lookup has none to find.
        expectRefused("ROOM_NOT_FOUND", () -> chat.getPrivateRoomId(message, 2));
    }
}
