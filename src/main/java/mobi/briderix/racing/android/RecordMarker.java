package mobi.briderix.racing.android;

/**
 * Adds no members; implementing it means implementing MessageLiteOrBuilder.
 */
public interface RecordMarker extends com.google.protobuf.MessageLiteOrBuilder {}
