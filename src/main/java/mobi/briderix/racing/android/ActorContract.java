package mobi.briderix.racing.android;

/**
 * Declares nothing beyond MessageLiteOrBuilder.
 */
public interface ActorContract extends MessageLiteOrBuilder {
}
