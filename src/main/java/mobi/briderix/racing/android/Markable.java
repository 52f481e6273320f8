package mobi.briderix.racing.android;

/**
 * Adds no members of its own to MessageContract.
 */
public interface Markable extends MessageContract {
}
