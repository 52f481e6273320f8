/*
 * Interface declaring no members beyond the protobuf MessageLiteOrBuilder it extends.
 */
package mobi.briderix.racing.android;

public interface ClosableListener extends com.google.protobuf.MessageLiteOrBuilder {
}
