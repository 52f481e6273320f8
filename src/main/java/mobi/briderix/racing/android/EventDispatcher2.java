package mobi.briderix.racing.android;

/**
 * Forwards every result to RaceScreen.handleLeaveRace along with the wrapped screen.
 */
public final class EventDispatcher2 implements ResultListener5 {
    public final RaceScreen screen;

    public EventDispatcher2(RaceScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onResult(Object result) {
        RaceScreen.handleLeaveRace(this.screen, result);
    }
}
