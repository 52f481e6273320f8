/*
 * Marks a protobuf lite message or builder type with no members of its own.
 */
package mobi.briderix.racing.android;

public interface WebBankItemProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
