/*
 * Event payloads for the garage chat UI. Each nested class holds the data of one chat action (a
 * room and message, an opponent or user id, a name, or a channel id), sets it only in its
 * constructor and exposes it through getters. Constructors that take a room ID look the room up
 * through the current user's chat on the game singleton, so a user must already be loaded. The two
 * channel events compare their id with one fixed literal to flag the common channel.
 */
package mobi.sr.game.ui.garage.chat.events;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.chat.ChatRoom;

public class ChatEvents {
    public static class OnNewMessageEvent {
        private ChatRoom room;
        private ChatMessage message;

        public OnNewMessageEvent(ChatRoom room, ChatMessage message) {
            this.room = room;
            this.message = message;
        }

        /**
         * Resolves roomID through the current user's chat. If getRoom throws GameException, the
         * stack trace is printed and the event is still built. Both room and message are then left
         * null, because message is assigned after the lookup.
         */
        public OnNewMessageEvent(String roomID, ChatMessage message) {
            try {
                this.room = SRGame.getInstance().getUser().getChat().getRoom(roomID);
                this.message = message;
            } catch (GameException e) {
                e.printStackTrace();
            }
        }

        public ChatRoom getRoom() {
            return room;
        }

        public ChatMessage getMessage() {
            return message;
        }
    }

    /**
     * Carries the same room and message as a new-message event. Because it subclasses
     * OnNewMessageEvent, an instanceof check for that type also matches a delete.
     */
    public static class OnMessageDelete extends OnNewMessageEvent {
        public OnMessageDelete(String roomID, ChatMessage message) {
            super(roomID, message);
        }

        public OnMessageDelete(ChatRoom room, ChatMessage message) {
            super(room, message);
        }
    }

    public static class OnUnreadCounterReset {
        private ChatRoom room;

        public OnUnreadCounterReset(ChatRoom room) {
            this.room = room;
        }

        /**
         * Uses the same lookup as the room-ID constructor of OnNewMessageEvent, so a GameException
         * is printed and leaves room null.
         */
        public OnUnreadCounterReset(String roomID) {
            try {
                this.room = SRGame.getInstance().getUser().getChat().getRoom(roomID);
            } catch (GameException e) {
                e.printStackTrace();
            }
        }

        public ChatRoom getRoom() {
            return room;
        }
    }

    public static class OnAnswerEvent {
        private String name;

        public OnAnswerEvent(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static class OnRaceEvent {
        private long enemyID;

        public OnRaceEvent(long enemyID) {
            this.enemyID = enemyID;
        }

        public long getEnemyID() {
            return enemyID;
        }
    }

    public static class OnPrivateEvent {
        private ChatMessage message;

        public OnPrivateEvent(ChatMessage message) {
            this.message = message;
        }

        public ChatMessage getMessage() {
            return message;
        }
    }

    public static class OnRoomChanged {
        private ChatRoom room;

        public OnRoomChanged(ChatRoom room) {
            this.room = room;
        }

        public ChatRoom getRoom() {
            return room;
        }
    }

    public static class OnStartOnlineRaceEvent {
        private long userId;

        public OnStartOnlineRaceEvent(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }
    }

    public static class OnStartTugOfWarEvent {
        private long userId;

        public OnStartTugOfWarEvent(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }
    }

    public static class OnRemoveChannel {
        private String channelId;

        public OnRemoveChannel(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelId() {
            return channelId;
        }

        /**
         * True only for the exact id "00000". A null channelId yields false, because equals is
         * called on the literal.
         */
        public boolean isCommon() {
            return "00000".equals(channelId);
        }
    }

    public static class OnChangeChannel {
        private String channelId;

        public OnChangeChannel(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelId() {
            return channelId;
        }

        /**
         * Same check as OnRemoveChannel.isCommon, so both channel events treat the same id as the
         * common channel.
         */
        public boolean isCommon() {
            return "00000".equals(channelId);
        }
    }
}
