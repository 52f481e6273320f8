/*
 * Marker type that joins protobuf MessageLiteOrBuilder and adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface ModelMarker extends com.google.protobuf.MessageLiteOrBuilder {}
