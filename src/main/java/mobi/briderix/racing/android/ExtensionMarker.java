package mobi.briderix.racing.android;

/**
 * Adds no members beyond those of MessageLiteOrBuilder.
 */
public interface ExtensionMarker extends com.google.protobuf.MessageLiteOrBuilder {
}
