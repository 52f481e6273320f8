package mobi.briderix.racing.android;

/**
 * Told when the view that holds it is attached (PageSwitcherView forwards its onAttach).
 */
public interface AttachListener {
    void onAttach();
}
