/*
 * Marker type that adds nothing to the protobuf message-or-builder contract.
 */
package mobi.briderix.racing.android;

public interface EmptyMarker20 extends com.google.protobuf.MessageLiteOrBuilder {
}
