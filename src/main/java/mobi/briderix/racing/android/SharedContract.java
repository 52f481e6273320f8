/*
 * Marker interface for a protobuf lite message or builder that adds no members.
 */
package mobi.briderix.racing.android;

public interface SharedContract extends com.google.protobuf.MessageLiteOrBuilder
{
}
