package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the header's create-vinyl button of the vinyl market is pressed. It carries no data.
 */
public class VinylMarketCreateVinylEvent {
}
