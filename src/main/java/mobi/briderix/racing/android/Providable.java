package mobi.briderix.racing.android;

/**
 * Combines BaseProvider and SlotCountProvider into one type. It declares nothing of its own.
 */
public interface Providable extends BaseProvider, SlotCountProvider {

}
