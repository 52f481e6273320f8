package mobi.briderix.racing.android;

/**
 * Marker interface that adds no members to MessageSource.
 */
public interface ItemCountCarrier extends MessageSource {

}
