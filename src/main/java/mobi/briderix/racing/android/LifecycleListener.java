package mobi.briderix.racing.android;

/**
 * Each callback gets a PeakTracker; no order between them is set here.
 */
public interface LifecycleListener {

    void onAttach(ListEvent tracker);

    void onDetach(ListEvent tracker);

    void onUpdate(ListEvent tracker);

}
