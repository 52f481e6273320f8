package mobi.briderix.racing.android;

/**
 * Adds no members of its own beyond MessageLiteOrBuilder.
 */
public interface AchievementProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
