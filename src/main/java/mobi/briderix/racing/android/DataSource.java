package mobi.briderix.racing.android;

/**
 * Marker type; it adds nothing to MessageLiteOrBuilder.
 */
public interface DataSource extends MessageLiteOrBuilder {

}
