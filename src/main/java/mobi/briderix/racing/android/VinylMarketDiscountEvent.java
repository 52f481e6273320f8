package mobi.briderix.racing.android;

/**
 * Posted on the event bus when a managed vinyl lot is to be discounted. It carries no data.
 */
public class VinylMarketDiscountEvent {
}
