/*
 * Read-side protobuf-lite interface that adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface BaseDifferentialProtoOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {

}
