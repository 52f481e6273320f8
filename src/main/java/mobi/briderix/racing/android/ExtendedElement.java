/*
 * Protobuf read-only view interface that declares no accessors of its own.
 */
package mobi.briderix.racing.android;

public interface ExtendedElement extends com.google.protobuf.MessageLiteOrBuilder {

}
