/*
 * Marker interface that adds nothing to the protobuf lite message-or-builder contract.
 */
package mobi.briderix.racing.android;

public interface BaseSuspensionProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
