package mobi.briderix.racing.android;

/**
 * Marker type that adds nothing to BaseContract.
 */
public interface MarkerInterface2 extends BaseContract {
    // declares no methods of its own
}
