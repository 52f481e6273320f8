package mobi.briderix.racing.android;

/**
 * Adds no members of its own; implementing it needs only what MessageLiteOrBuilder declares.
 */
public interface BaseDecalProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{

}
