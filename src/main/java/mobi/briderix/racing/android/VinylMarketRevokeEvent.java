package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the remove window of the vinyl market is confirmed. It carries no data.
 */
public class VinylMarketRevokeEvent {
}
