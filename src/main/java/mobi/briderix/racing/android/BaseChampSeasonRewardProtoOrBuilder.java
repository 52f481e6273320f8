package mobi.briderix.racing.android;

/**
 * Adds no members; any implementor is also a MessageLiteOrBuilder.
 */
public interface BaseChampSeasonRewardProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
