package mobi.briderix.racing.android;

/**
 * Adds no members to MessageLiteOrBuilder.
 */
public interface ResourceProvider2 extends com.google.protobuf.MessageLiteOrBuilder {
}
