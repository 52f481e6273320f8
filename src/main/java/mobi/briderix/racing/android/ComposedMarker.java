package mobi.briderix.racing.android;

/**
 * Declares no members beyond those it inherits.
 */
public interface ComposedMarker extends com.google.protobuf.MessageLiteOrBuilder {
}
