package mobi.briderix.sr.android;

/**
 * Posted on the event bus when the header's hulls button is pressed. It carries no data.
 */
public class HullsEvent {
}
