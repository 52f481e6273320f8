package mobi.briderix.racing.android;

/**
 * Adds no methods of its own to MessageLiteOrBuilder.
 */
public interface ExtendedMarker4 extends com.google.protobuf.MessageLiteOrBuilder {
}
