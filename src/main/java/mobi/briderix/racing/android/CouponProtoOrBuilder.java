/*
 * Adds no members; it only names MessageLiteOrBuilder under this type.
 */
package mobi.briderix.racing.android;

public interface CouponProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
