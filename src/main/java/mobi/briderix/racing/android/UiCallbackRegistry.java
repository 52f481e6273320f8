package mobi.briderix.racing.android;

/**
 * Adds no members; it only gives MessageLiteOrBuilder a name of its own.
 */
public interface UiCallbackRegistry extends com.google.protobuf.MessageLiteOrBuilder {
}
