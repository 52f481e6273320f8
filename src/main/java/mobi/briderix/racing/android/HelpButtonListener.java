package mobi.briderix.racing.android;

/**
 * Click listener of the car collection HUD's help button: expands or collapses the car details.
 */
public final class HelpButtonListener implements ResultListener5 {
    public final GameHud hud;

    public HelpButtonListener(GameHud hud) {
        this.hud = hud;
    }

    @Override
    public final void onResult(Object actor) {
        GameHud.toggleExpanded(hud, actor);
    }
}
