/*
 * Marker interface adding no members to the protobuf message-or-builder contract.
 */
package mobi.briderix.racing.android;

public interface ActorContract extends com.google.protobuf.MessageLiteOrBuilder {
}
