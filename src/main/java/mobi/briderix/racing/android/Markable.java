package mobi.briderix.racing.android;

/**
 * Adds no members of its own to MessageLiteOrBuilder.
 */
public interface Markable extends com.google.protobuf.MessageLiteOrBuilder {
}
