package mobi.briderix.racing.android;

/**
 * Enemy list of ordinary races. On show it reuses the user's cached enemies when they belong to
 * the current car and are not stale; otherwise it asks the server for new ones.
 */
public class RaceEnemyStage extends EnemyStage {

    public RaceEnemyStage(BaseScreen game, ToggleOptions options, Loadable dataSource) {
        super(game, options, dataSource);
        setTitle("RaceEnemyStage");
        // The time of day comes from the options, not from the user's world.
        setManualTimeOfDay(true);
    }

    @Override
    public void onShow() {
        super.onShow();
        User user = GameApp.getInstance().getActiveUser();
        UserCar car = user.getGarage().getCurrentCar();
        UserEnemies enemies = user.getEnemies();
        try {
            if (!enemies.checkCarId(car.getId()) && !enemies.getEnemies().isEmpty()) {
                addGift(enemies);
            } else {
                loadEnemies();
            }
        } catch (CarIdException e) {
            handleError(e);
        }
    }

    /**
     * An error reply only hides the loading overlay, and no enemies are shown.
     */
    public final void loadEnemies() {
        final ServerApi api = GameApp.getInstance().getGameSession();
        showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_LOAD_ENEMIES"));
        api.updateEnemies(new RequestCallback(this) {
            @Override
            public void onSuccess(Packet packet) throws Exception {
                try {
                    api.handleMessage701(packet, null);
                    addGift(GameApp.getInstance().getActiveUser().getEnemies());
                } finally {
                    hideLoading();
                }
            }

            @Override
            public void onError(Packet packet) {
                hideLoading();
            }
        });
    }
}
