package mobi.briderix.racing.android;

/**
 * A window that builds its widgets once, the first time it is prepared (MenuContainer calls init
 * while the window is not yet initialized).
 */
public interface Lifecycle {

    /**
     * Builds the widgets; implementers return early once initialized.
     */
    void init();
}
