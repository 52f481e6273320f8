package mobi.briderix.racing.android;

/**
 * Click listener of the car collection HUD's right arrow: shows the next car.
 */
public final class NextCarListener implements ResultListener5 {
    public final GameHud hud;

    public NextCarListener(GameHud hud) {
        this.hud = hud;
    }

    @Override
    public final void onResult(Object actor) {
        GameHud.selectNext(hud, actor);
    }
}
