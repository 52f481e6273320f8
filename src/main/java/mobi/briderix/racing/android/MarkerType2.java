package mobi.briderix.racing.android;

/**
 * Adds no members; any implementor is also a MessageLiteOrBuilder.
 */
public interface MarkerType2 extends com.google.protobuf.MessageLiteOrBuilder {}
