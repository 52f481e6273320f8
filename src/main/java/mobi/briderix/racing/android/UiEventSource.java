/*
 * Interface that adds no members to the protobuf MessageLiteOrBuilder contract.
 */
package mobi.briderix.racing.android;

public interface UiEventSource extends com.google.protobuf.MessageLiteOrBuilder {
}
