/*
 * Marker interface extending protobuf's MessageLiteOrBuilder; it declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface UserInfoStateProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
