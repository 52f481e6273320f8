/*
 * Marker interface that adds nothing to protobuf's MessageLiteOrBuilder.
 */
package mobi.briderix.racing.android;

public interface Selectable2 extends com.google.protobuf.MessageLiteOrBuilder {

}
