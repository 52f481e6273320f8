package mobi.briderix.racing.android;

/**
 * Declares no members of its own; all come from MessageLiteOrBuilder.
 */
public interface BaseStageProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
