package mobi.briderix.racing.android;

/**
 * Declares no members of its own. Everything comes from MessageLiteOrBuilder.
 */
public interface GameService extends com.google.protobuf.MessageLiteOrBuilder {

}
