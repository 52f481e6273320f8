package mobi.briderix.racing.android;

/**
 * Adds no members of its own and only names MessageLiteOrBuilder under this type.
 */
public interface DailyqProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
