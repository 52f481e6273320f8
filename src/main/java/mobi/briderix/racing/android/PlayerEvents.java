package mobi.briderix.racing.android;

/**
 * Declares nothing beyond what it extends from MessageLiteOrBuilder.
 */
public interface PlayerEvents extends com.google.protobuf.MessageLiteOrBuilder {
}
