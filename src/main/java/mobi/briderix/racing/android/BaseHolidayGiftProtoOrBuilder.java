/*
 * Read side of a protobuf-lite message, the MessageLiteOrBuilder under this name.
 */
package mobi.briderix.racing.android;

public interface BaseHolidayGiftProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
