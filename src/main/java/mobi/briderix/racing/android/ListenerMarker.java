package mobi.briderix.racing.android;

/**
 * Adds nothing to MessageLiteOrBuilder and only marks the implementing types.
 */
public interface ListenerMarker extends com.google.protobuf.MessageLiteOrBuilder {
}
