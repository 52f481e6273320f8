/*
 * Marker interface that adds no members to protobuf's MessageLiteOrBuilder.
 */
package mobi.briderix.racing.android;

public interface ExtraTypeMarker extends com.google.protobuf.MessageLiteOrBuilder {
}
