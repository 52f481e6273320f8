package mobi.briderix.racing.android;

/**
 * Adds no members to MessageLiteOrBuilder.
 */
public interface UiListener extends MessageLiteOrBuilder {
}
