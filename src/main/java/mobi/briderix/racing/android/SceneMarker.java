package mobi.briderix.racing.android;

/**
 * Adds no members of its own beyond MessageLiteOrBuilder.
 */
public interface SceneMarker extends com.google.protobuf.MessageLiteOrBuilder {}
