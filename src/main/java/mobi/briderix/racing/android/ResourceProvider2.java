package mobi.briderix.racing.android;

/**
 * Adds no members to MessageView.
 */
public interface ResourceProvider2 extends MessageView {
}
