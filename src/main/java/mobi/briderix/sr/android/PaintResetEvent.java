package mobi.briderix.sr.android;

/**
 * Posted on the event bus when the header's reset-paint button is pressed. It carries no data.
 */
public class PaintResetEvent {
}
