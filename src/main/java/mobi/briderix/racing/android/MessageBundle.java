package mobi.briderix.racing.android;

/**
 * Adds no members to MessageLiteOrBuilder.
 */
public interface MessageBundle extends com.google.protobuf.MessageLiteOrBuilder {
}
