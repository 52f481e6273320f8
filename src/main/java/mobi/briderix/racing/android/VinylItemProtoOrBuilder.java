/*
 * A read-side protobuf lite interface for vinyl item messages that declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface VinylItemProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
