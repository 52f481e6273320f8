package mobi.briderix.racing.android;

/**
 * Click listener of the car collection HUD's left arrow: shows the previous car.
 */
public final class PreviousCarListener implements ResultListener5 {
    public final GameHud hud;

    public PreviousCarListener(GameHud hud) {
        this.hud = hud;
    }

    @Override
    public final void onResult(Object actor) {
        GameHud.selectPrevious(hud, actor);
    }
}
