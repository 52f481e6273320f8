package mobi.briderix.racing.android;

/**
 * Declares no members of its own; all come from MessageLiteOrBuilder.
 */
public interface LogSink2 extends com.google.protobuf.MessageLiteOrBuilder {

}
