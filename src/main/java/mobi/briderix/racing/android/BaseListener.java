package mobi.briderix.racing.android;

/**
 * Declares nothing of its own, and all members come from MessageLiteOrBuilder.
 */
public interface BaseListener extends com.google.protobuf.MessageLiteOrBuilder {}
