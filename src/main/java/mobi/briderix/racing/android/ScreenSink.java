package mobi.briderix.racing.android;

/**
 * Declares no members of its own; all come from MessageLiteOrBuilder.
 */
public interface ScreenSink extends com.google.protobuf.MessageLiteOrBuilder {

}
