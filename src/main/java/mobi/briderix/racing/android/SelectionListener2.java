/*
 * Declares a start and an end callback, each receiving a chat room and a message.
 */
package mobi.briderix.racing.android;

public interface SelectionListener2
{
    void onStart(ChatRoom room, ChatMessage message);

    void onEnd(ChatRoom room, ChatMessage message);
}
