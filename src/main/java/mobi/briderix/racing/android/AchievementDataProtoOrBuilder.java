package mobi.briderix.racing.android;

/**
 * Adds no members of its own to MessageLiteOrBuilder.
 */
public interface AchievementDataProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
