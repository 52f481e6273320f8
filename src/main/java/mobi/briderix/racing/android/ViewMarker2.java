/*
 * Marker type that extends protobuf MessageLiteOrBuilder and declares nothing else.
 */
package mobi.briderix.racing.android;

public interface ViewMarker2 extends com.google.protobuf.MessageLiteOrBuilder {}
