package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the chat header's private-messages button is pressed. It carries no data.
 */
public class ChatPrivateButtonEvent {
}
