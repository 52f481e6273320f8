package mobi.briderix.racing.android;

/**
 * Posted on the event bus when a managed vinyl lot is to be raised in the list. It carries no data.
 */
public class VinylMarketUpEvent {
}
