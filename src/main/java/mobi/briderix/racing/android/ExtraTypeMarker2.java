/*
 * Marker interface that adds no members to protobuf's MessageLiteOrBuilder.
 */
package mobi.briderix.racing.android;

public interface ExtraTypeMarker2 extends com.google.protobuf.MessageLiteOrBuilder {}
