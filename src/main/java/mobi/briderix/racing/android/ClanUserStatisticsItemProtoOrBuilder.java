/*
 * A protobuf lite read-only view type that adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface ClanUserStatisticsItemProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
