package mobi.briderix.racing.android;

/**
 * Binds a profile window and a clan panel so that a result callback reaches
 * ProfileCardWindow.openChat with both.
 */
public final class BoundEventForwarder implements ResultListener5 {
    public final ProfileCardWindow profileCardWindow;
    public final ClanPanelView clanPanelView;

    public BoundEventForwarder(ProfileCardWindow profileCardWindow, ClanPanelView clanPanelView) {
        this.profileCardWindow = profileCardWindow;
        this.clanPanelView = clanPanelView;
    }

    @Override
    public void dispatch(Object obj, int i) {
        // Dispatch is delegated along with this forwarder.
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        ProfileCardWindow.openChat(this.profileCardWindow, this.clanPanelView, obj);
    }
}
