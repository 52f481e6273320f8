package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the header's walkie-talkie (chat channels) button is pressed. It carries no data.
 */
public class ChatChannelsButtonEvent {
}
