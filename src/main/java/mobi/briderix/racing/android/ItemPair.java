/*
 * Pairs a chat room with a chat message. The room is either given directly or resolved from a room
 * key through the active user's chat.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class ItemPair {
    public ChatRoom first;
    public ChatMessage second;

    public ItemPair(ChatRoom key, ChatMessage value) {
        this.first = key;
        this.second = value;
    }

    public ChatMessage getSecond() {
        return second;
    }

    public ChatRoom getFirst() {
        return first;
    }

    public ItemPair(String key, ChatMessage value) {
        try {
            this.first = GameApp.getInstance().getActiveUser().getChat().getRoom(key);
            this.second = value;
        }
        catch (GameException ignisr) {
            AnalyticsReporter.reportException(ignisr);
        }
    }
}
