package mobi.briderix.racing.android;

public final class ListenerAdapter11 implements ResultListener5 {

    public final MapSelectionMenu owner;

    public ListenerAdapter11(MapSelectionMenu MapSelectionMenu) {
        this.owner = MapSelectionMenu;
    }

    @Override
    public void dispatch(Object eventID, int eventType) {
        EventDispatch.dispatch(this, eventID, eventType);
    }

    /**
     * Forwards the result to the owning menu's regions-selected handler.
     */
    @Override
    public final void onResult(Object result) {
        MapSelectionMenu.fireRegionsSelected(this.owner, result);
    }
}
