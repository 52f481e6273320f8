package mobi.briderix.racing.android;

/**
 * Each callback gets a PeakTracker; no order between them is set here.
 */
public interface LifecycleListener {

    /** Does nothing unless an implementer needs the attach. */
    default void onAttach(ListEvent tracker) {
    }

    /** Does nothing unless an implementer needs the detach. */
    default void onDetach(ListEvent tracker) {
    }

    void onUpdate(ListEvent tracker);

}
