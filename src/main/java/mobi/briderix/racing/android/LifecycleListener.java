package mobi.briderix.racing.android;

/**
 * Each callback gets a PeakTracker; no order between them is set here.
 */
public interface LifecycleListener {

    void onAttach(PeakTracker tracker);

    void onDetach(PeakTracker tracker);

    void onUpdate(PeakTracker tracker);

}
