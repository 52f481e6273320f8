package mobi.briderix.racing.android;

/**
 * Adds no members to MessageLiteOrBuilder and serves only as a type.
 */
public interface NewsProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
