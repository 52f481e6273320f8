package mobi.briderix.racing.android;

/**
 * Marker interface with no members of its own. It only extends MessageLiteOrBuilder.
 */
public interface BaseRadiatorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
