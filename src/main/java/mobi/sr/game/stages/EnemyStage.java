/*
 * Abstract base stage for picking a race opponent. It fills the container with an EnemyViewer for
 * the given race type and time of day, shows the Back, HP and Fuel header buttons, and lowers the
 * render rate after 10 seconds. Subclasses call showEnemies and hideEnemies. The viewer's listener
 * calls startRace, which for RACE first checks for 5 fuel and then sends a create-race request. An
 * OK reply loads a RaceScreen whose next command returns to an EnemyScreen with the same race type
 * and command.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.screens.EnemyScreen;
import mobi.sr.game.screens.ILoadScreenCommand;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.viewer.EnemyViewer;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.enemies.PointsEnemies;
import mobi.sr.logic.race.enemies.UserEnemies;
import mobi.sr.logic.world.TimesOfDay;

public abstract class EnemyStage extends GameStage {

    private static final String TAG = EnemyStage.class.getSimpleName();

    private final RaceType raceType;
    private final ILoadScreenCommand command; 
    private EnemyViewer viewer;

    public EnemyStage(SRScreenBase screen, TimesOfDay timesOfDay, RaceType raceType, ILoadScreenCommand command) {
        super(screen, true);
        setManuallySetTimeOfDay(true);
        setTimesOfDay(timesOfDay);

        this.raceType = raceType;
        this.command = command;

        EnemyViewer.EnemyViewerConfig vConfig = new EnemyViewer.EnemyViewerConfig();
        vConfig.raceType = raceType;
        vConfig.timesOfDay = timesOfDay;

        viewer = new EnemyViewer(vConfig);
        viewer.setFillParent(true);

        addToContainer(viewer);

        addListeners();

        // Через 10 секунд снижаем частоту отрисовки
        schedule(new Timer.Task() {
            @Override
            public void run() {
                // After the delay, frames are drawn only on request, actions stop requesting
                // renders, and the world renders at 20 fps.
                Gdx.graphics.setContinuousRendering(false);
                setActionsRequestRendering(false);
                WorldManager.getInstance().setRenderFps(20.0f);
            }
        }, 10);

        setupHeaderButtons();
    }

    /**
     * Настраивает кнопки хидера
     */
    protected void setupHeaderButtons() {
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.BACK);
        getHeader().showButton(HeaderButtonType.HP, true);
        getHeader().showButton(HeaderButtonType.FUEL);
    }

    /**
     * Добавляет листенеры
     */
    private void addListeners() {
        // The viewer calls startRace with the opponent the player picked.
        viewer.setListener(this::startRace);
    }

    @Override
    public void dispose() {
        super.dispose();
        viewer.dispose();
    }

    /**
     * Показывает список оппонентов
     */
    protected void showEnemies(UserEnemies userEnemies) {
        viewer.showEnemies(userEnemies);
    }

    /**
     * Показывает список оппонентов по очкам
     */
    protected void showEnemies(PointsEnemies pointsEnemies) {
        viewer.showEnemies(pointsEnemies);
    }

    /**
     * Скрывает список оппонентов
     */
    protected void hideEnemies() {
        viewer.hideEnemies();
    }

    /**
     * Поехали!
     */
    private void startRace(final Enemy enemy) {
        Gdx.app.debug(TAG, "startRace");

        // Only RACE checks fuel. With less than 5, for example 4, an info window is shown and no
        // request is sent. Other race types go straight to the server.
        switch (raceType) {
            case RACE:
                if (SRGame.getInstance().getUser().getFuel().hasEnough(5)) {
                    startRaceFromServer(enemy);
                } else {
                    showInfoWindow(SRGame.getInstance().getString("L_NOT_ENOUGHT_FUEL_TO_RACE"));
                }
                break;
            default:
                startRaceFromServer(enemy);
                break;
        }
    }

    private void startRaceFromServer(final Enemy enemy) {
        // Loading is shown before the request; this method has no hideLoading call.
        showLoading(null);
        final StartParams params = new StartParams();
        params.setType(raceType);
        params.setEnemyId(enemy.getId());
        // The current garage car must be non-null, because its id and config bytes are read
        // without a check.
        params.setEnemyId(SRGame.getInstance().getUser().getGarage().getCurrentCar().getId());
        params.setTuning(SRGame.getInstance().getUser().getGarage().getCurrentCar().getConfigBytes());
        // The opponent's car config bytes are sent as the car data.
        params.setCarData(enemy.getUserCar().getConfigBytes());

        try {
            SRGame.getInstance().getController().createRace(params, new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {
                    // Only an OK pack leads to a race screen; any other reply is ignored here.
                    if (pack.isOk()) {
                        try {
                            CreateRaceResult result = SRGame.getInstance().getController().handleCreateRace(params, pack);

                            // The player's signature and the opponent with its signature come from
                            // the race result, not from the enemy picked in the viewer.
                            RaceScreen screen = new RaceScreen(getGame(), raceType, result,
                                    SRGame.getInstance().getUser().getGarage().getCurrentCar(),
                                    result.getUserSig(), result.getEnemy(), result.getEnemySig(), new EnemyScreen.LoadEnemyScreenCommand(getGame(), raceType, command));
                            screen.setNeedToWrite(result.isNeedToWrite());

                            SRGame.getInstance().loadScreen(screen);
                        } catch (GameException e) {
                            handleGameException(e);
                        }
                    }
                }
            });
        } catch (GameException e) {
            // A GameException thrown synchronously by createRace is handled here.
            handleGameException(e);
        }
    }



    @Override
    public String getName() {
        return "enemy";
    }


}
