package mobi.briderix.racing.android;

/**
 * Declares no members beyond those of ProtoOrBuilder.
 */
public interface DropboxProtoOrBuilder extends
    ProtoOrBuilder {
}
