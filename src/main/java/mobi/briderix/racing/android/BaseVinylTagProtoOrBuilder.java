/*
 * Read side of a protobuf-lite message, the MessageLiteOrBuilder under this name.
 */
package mobi.briderix.racing.android;

public interface BaseVinylTagProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
