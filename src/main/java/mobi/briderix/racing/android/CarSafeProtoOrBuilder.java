package mobi.briderix.racing.android;

/**
 * Adds no members beyond those of MessageLiteOrBuilder.
 */
public interface CarSafeProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
