package mobi.briderix.racing.android;

/**
 * Forwards each click of the enemy menu's start button to ChampionshipEnemyMenu.onStartPressed,
 * with the menu, the championship flag and the stage captured at construction.
 */
public final class StartRaceListener implements ResultListener5 {
    public final ChampionshipEnemyMenu menu;
    public final boolean chp;
    public final ChampionshipEnemyStage stage;

    public StartRaceListener(ChampionshipEnemyMenu menu, boolean chp, ChampionshipEnemyStage stage) {
        this.menu = menu;
        this.chp = chp;
        this.stage = stage;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object value) {
        ChampionshipEnemyMenu.onStartPressed(menu, chp, stage, value);
    }
}
