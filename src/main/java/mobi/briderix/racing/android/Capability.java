package mobi.briderix.racing.android;

/**
 * Declares no members beyond those inherited from MessageLiteOrBuilder.
 */
public interface Capability extends com.google.protobuf.MessageLiteOrBuilder {}
