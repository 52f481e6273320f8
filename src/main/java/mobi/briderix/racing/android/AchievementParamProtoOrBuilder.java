package mobi.briderix.racing.android;

/**
 * Adds no members to those inherited from MessageLiteOrBuilder.
 */
public interface AchievementParamProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
