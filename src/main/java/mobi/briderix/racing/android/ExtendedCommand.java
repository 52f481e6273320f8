package mobi.briderix.racing.android;

/**
 * Extends MessageLiteOrBuilder without adding members.
 */
public interface ExtendedCommand extends com.google.protobuf.MessageLiteOrBuilder {
}
