package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the header's clan top menu button is pressed. It carries no data.
 */
public class ClanTopEvent {
}
