package mobi.briderix.racing.android;

/**
 * Marker type; it adds nothing to MessageLiteOrBuilder.
 */
public interface DataSource extends com.google.protobuf.MessageLiteOrBuilder {

}
