package mobi.briderix.racing.android;

/**
 * Posted on the stage when a garage panel asks for the shop to open.
 */
public class OpenShopEvent {
}
