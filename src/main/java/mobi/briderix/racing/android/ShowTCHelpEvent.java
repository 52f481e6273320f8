package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the header's team competition help button is pressed. It carries no data.
 */
public class ShowTCHelpEvent {
}
