package mobi.briderix.racing.android;

/**
 * Extends MessageLiteOrBuilder without adding members.
 */
public interface BaseStylingProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
