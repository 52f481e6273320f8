package mobi.briderix.racing.android;

/**
 * Declares no members beyond those of MessageLiteOrBuilder.
 */
public interface ModuleCallback extends com.google.protobuf.MessageLiteOrBuilder {
}
