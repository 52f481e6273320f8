/*
 * Protobuf lite read interface that declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface BiomeProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
