/*
 * Marker interface for a protobuf lite message or builder that adds no members.
 */
package mobi.briderix.racing.android;

public interface BaseBrakeProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
}
