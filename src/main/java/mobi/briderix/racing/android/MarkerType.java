package mobi.briderix.racing.android;

/**
 * Declares nothing beyond MessageLiteOrBuilder.
 */
public interface MarkerType extends com.google.protobuf.MessageLiteOrBuilder {
}
