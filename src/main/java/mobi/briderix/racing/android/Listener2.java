package mobi.briderix.racing.android;

/**
 * Listener interface that adds nothing to BaseListener.
 */
public interface Listener2 extends BaseListener {
}
