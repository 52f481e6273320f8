package mobi.briderix.racing.android;

/**
 * Receives two client ids together with one Callbacks object for each.
 */
public interface PairCallback {
    void onPair(String clientId1, String clientId2, Callbacks callback1, Callbacks callback2);
}
