package mobi.briderix.racing.android;

/**
 * What MarketStage does in one of its trade modes: act on a clicked lot and request the lot list
 * for the two selected filters (-1 for none).
 */
public interface MarketModeHandler {

    /**
     * The listener receives the lot once the action is done, so its view can be refreshed.
     */
    void onItemClicked(GameSettings2 item, Callbacks2.ResultCallback<GameSettings2> listener);

    void requestItems(int primaryFilter, int secondaryFilter, RequestCallback callback);
}
