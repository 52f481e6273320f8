/*
 * Result listener that passes each result to FriendsScreen.saveChallengeSetting for its screen,
 * while dispatch routes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ObserverAdapter implements ResultListener5 {

    public final FriendsScreen screen;

    public ObserverAdapter(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void dispatch(Object data, int num) {
        EventDispatch.dispatch(this, data, num);
    }

    @Override
    public final void onResult(final Object o) {
        FriendsScreen.saveChallengeSetting(this.screen, o);
    }
}
