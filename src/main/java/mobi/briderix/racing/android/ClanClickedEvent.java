package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the clan button is pressed. It carries no data.
 */
public class ClanClickedEvent {
}
