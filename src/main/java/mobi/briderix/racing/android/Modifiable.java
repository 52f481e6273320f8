/*
 * Marker interface that adds nothing to protobuf's MessageLiteOrBuilder.
 */
package mobi.briderix.racing.android;

public interface Modifiable extends com.google.protobuf.MessageLiteOrBuilder {
}
