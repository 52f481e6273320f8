package mobi.briderix.racing.android;

/**
 * Declares no members beyond those of MessageLiteOrBuilder.
 */
public interface DropboxProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
