/*
 * Adds nothing to protobuf's MessageLiteOrBuilder and only gives it another name.
 */
package mobi.briderix.racing.android;

public interface UiListener extends com.google.protobuf.MessageLiteOrBuilder {
}
