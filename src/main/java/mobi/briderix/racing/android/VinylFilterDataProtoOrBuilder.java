package mobi.briderix.racing.android;

/**
 * Declares no members of its own beyond those inherited from MessageLiteOrBuilder.
 */
public interface VinylFilterDataProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
