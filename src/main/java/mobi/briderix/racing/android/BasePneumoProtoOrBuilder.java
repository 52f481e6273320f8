package mobi.briderix.racing.android;

/**
 * Adds no members of its own; it only extends MessageLiteOrBuilder.
 */
public interface BasePneumoProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
