package mobi.briderix.racing.android;

/**
 * Adds no members to MessageLiteOrBuilder and serves only as a type.
 */
public interface ExtendedMarker2 extends com.google.protobuf.MessageLiteOrBuilder {
}
