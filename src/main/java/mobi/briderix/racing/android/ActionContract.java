package mobi.briderix.racing.android;

/**
 * Adds no members to MessageLiteOrBuilder.
 */
public interface ActionContract extends com.google.protobuf.MessageLiteOrBuilder
{
}
