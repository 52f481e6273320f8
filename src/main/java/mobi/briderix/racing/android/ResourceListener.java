/*
 * Protobuf message-or-builder interface that adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface ResourceListener extends
    com.google.protobuf.MessageLiteOrBuilder {
}
