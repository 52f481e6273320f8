package mobi.briderix.racing.android;

/**
 * Attached to a dialog while a screen transition runs; finish() ends the transition.
 */
public interface TransitionListener {
    void finish();
}
