package mobi.briderix.racing.android;

/**
 * Adds nothing to MessageLiteOrBuilder. Implementing MessageLiteOrBuilder's members is enough.
 */
public interface BaseTuningProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
}
