package mobi.briderix.racing.android;

/**
 * Read side of a protobuf-lite message: the real MessageLiteOrBuilder under the name the compiled
 * messages in mobi.sr.common.proto.compiled import.
 */
public interface TransactionPremiumConversionProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
