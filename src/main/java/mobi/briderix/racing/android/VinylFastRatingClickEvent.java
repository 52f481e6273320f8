package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the header's vinyl fast rating button is pressed. It carries no data.
 */
public class VinylFastRatingClickEvent {
}
