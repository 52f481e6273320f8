/*
 * Builds the challenge stage: a dark background, a hidden track list menu and a hidden rewards
 * menu, with the header limited to Back and rendering dropped to on-demand at 20 fps. onShow
 * switches to the list. Clicking an item there hands it to the rewards menu and switches to that
 * menu. The rewards menu's start callback gets a car, either created by the server or the current
 * garage car, and passes it to startRace. startRace sends a create-race request and, on an OK
 * reply, loads a TRAILER_RACE RaceScreen that carries a command for loading the garage.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.sr.game.SRGame;
import mobi.sr.game.a.StagePackListener;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.screens.ChallengeScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.challenge.ChallengeTrackListMenu;
import mobi.sr.game.ui.menu.challenge.ChallengeTrackRewardsMenu;
import mobi.sr.game.ui.viewer.EnemyViewer;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.challenge.trailer.DalneVoItem;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.world.TimesOfDay;

public class ChallengeStage extends GameStage {

    /** Параметры */
    private ChallengeScreen.ChallengeScreenParams params;

    /** Вьювер */
    private EnemyViewer viewer;

    /** Список заданий в трейлерке */
    private ChallengeTrackListMenu challengeTrackListMenu;

    /** Ревард для задания */
    private ChallengeTrackRewardsMenu challengeTrackRewardsMenu;

    /**
     * Both menus are created before addListeners runs, because the listeners reference
     * challengeTrackRewardsMenu. The menus start hidden, so switchMenu alone decides which one is
     * visible.
     */
    public ChallengeStage(SRScreenBase screen, TimesOfDay timesOfDay, ChallengeScreen.ChallengeScreenParams params) {
        super(screen, true);

        // toBack moves the background below the menus that are added to the container afterwards.
        Image image = new Image(new RoundedColorDrawable(Color.valueOf("191f2f")));
        image.setFillParent(true);
        addToContainer(image);
        image.toBack();

        // The time of day given by the caller is applied to the stage, and the same value goes
        // into the viewer config below.
        setManuallySetTimeOfDay(true);
        setTimesOfDay(timesOfDay);

        this.params = params;

        // The viewer is set up for a plain RACE race type, whatever race the challenge later
        // starts.
        EnemyViewer.EnemyViewerConfig vConfig = new EnemyViewer.EnemyViewerConfig();
        vConfig.raceType = RaceType.RACE;
        vConfig.timesOfDay = timesOfDay;

        viewer = new EnemyViewer(vConfig);
        viewer.setFillParent(true);

        challengeTrackListMenu = new ChallengeTrackListMenu(this);
        challengeTrackListMenu.setFillParent(true);
        challengeTrackListMenu.setVisible(false);
        addToContainer(challengeTrackListMenu);

        challengeTrackRewardsMenu = new ChallengeTrackRewardsMenu(this);
        challengeTrackRewardsMenu.setFillParent(true);
        challengeTrackRewardsMenu.setVisible(false);
        addToContainer(challengeTrackRewardsMenu);

        addListeners();

        // Rendering is throttled at once here, while EnemyStage waits 10 seconds before doing the
        // same.
        Gdx.graphics.setContinuousRendering(false);
        WorldManager.getInstance().setRenderFps(20.0f);
        setupHeaderButtons();
    }

    /**
     * Настраивает кнопки хидера
     */
    private void setupHeaderButtons() {
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.BACK);
    }

    /**
     * Добавляет листенеры для виджетов меню
     */
    private void addListeners() {
        challengeTrackListMenu.setListener(new ChallengeTrackListMenu.ChallengeTrackListMenuListener() {

            @Override
            public void onPreShow() {
                // Each time the list is about to show, the header is reset to the Back button
                // only.
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void challengeTrackClicked(DalneVoItem challenge) {
                // The rewards menu receives the chosen item before it is switched in.
                challengeTrackRewardsMenu.setChallenge(challenge);
                switchMenu(challengeTrackRewardsMenu);
            }

            @Override
            public void backClicked() {
                // The previous screen is loaded only when both params and its previous command are
                // non-null. If either is null, a new GarageScreen is loaded instead.
                if (params != null && params.getPrevious() != null) {
                    params.getPrevious().load();
                } else {
                    SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
                }
            }
        });

        challengeTrackRewardsMenu.setListener(new ChallengeTrackRewardsMenu.ChallengeTrackRewardsMenuListener() {

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void backClicked() {
                // Back from the rewards menu stays on this stage and calls switchLastMenu instead
                // of leaving the screen.
                switchLastMenu();
            }

            @Override
            public void onChangeCar() {
            }

            @Override
            public void onStart(final DalneVoItem dalneVoItem) {
                // Loading is shown before a car is obtained. The null-car branch hides it itself,
                // and startRace's reply handlers hide it on the other paths.
                showLoading(null);

                int carId = dalneVoItem.getBaseItem().getCarId();

                // A car id of -1 means the current garage car is used. Any other id, for example
                // 12, is sent to createCarForTrailer(12, ...), and the reply is turned into a
                // UserCar before the race starts.
                if (carId != -1) {
                    SRGame.getInstance().getController().createCarForTrailer(carId, new StagePackListener(ChallengeStage.this) {
                        @Override
                        public void onOkPack(Pack pack) {
                            UserCar userCar = SRGame.getInstance().getController().handleCreateCarForTrailer(pack);
                            ChallengeStage.this.startRace(dalneVoItem, userCar);
                        }
                    });
                } else {
                    UserCar userCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                    // With no current car, loading is hidden and a CAR_NOT_FOUND GameException is
                    // handled instead of starting a race.
                    if (userCar == null) {
                        ChallengeStage.this.hideLoading();
                        handleGameException(new GameException("CAR_NOT_FOUND"));
                    } else {
                        startRace(dalneVoItem, userCar);
                    }
                }
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Начать гонку
     *
     * @param dalneVoItem - до этого задание было выбрано из списка
     * @param userCar - машина для гонки
     */
    private void startRace(final DalneVoItem dalneVoItem, final UserCar userCar) {
        // The garage-loading command is built up front and handed to the RaceScreen.
        final GarageStage.LoadGarageScreenCommand command = new GarageStage.LoadGarageScreenCommand(SRGame.getInstance());

        // This local StartParams shadows the params field, so inside this method params means the
        // race request, not the screen params.
        final StartParams params = new StartParams();

        params.setType(RaceType.TRAILER_RACE);
        // Difficulty comes from the item's base id and the track from its track id. The enemy id
        // is set from the car's id, the track bytes from the car's serialized proto, and the
        // tuning from its config bytes.
        params.setDifficulty(dalneVoItem.getBaseItem().getBaseId());
        params.setTrackId(dalneVoItem.getBaseItem().getTrackId());
        params.setEnemyId(userCar.getId());
        params.setTrackBytes(userCar.toProto().toByteArray());
        params.setTuning(userCar.getConfigBytes());

        try {
            // createRace can throw GameException before any reply arrives; that case is handled in
            // the outer catch.
            SRGame.getInstance().getController().createRace(params, new StagePackListener(this) {

                @Override
                public void onOkPack(Pack pack) {
                    // Loading is hidden as soon as the reply arrives, before isOk is checked. A
                    // non-OK pack therefore hides loading and does nothing else.
                    ChallengeStage.this.hideLoading();
                    if (pack.isOk()) {
                        try {
                            // handleCreateRace reads the reply together with the same StartParams
                            // that were sent.
                            CreateRaceResult result = SRGame.getInstance().getController().handleCreateRace(params, pack);

                            RaceScreen screen = new RaceScreen(ChallengeStage.this.getGame(), RaceType.TRAILER_RACE, result,
                                    userCar, userCar.getConfigBytes(), null, null, command);
                            // The needToWrite flag is copied from the race result onto the new
                            // screen.
                            screen.setNeedToWrite(result.isNeedToWrite());
                            SRGame.getInstance().loadScreen(screen);
                        } catch (GameException e) {
                            ChallengeStage.this.handleGameException(e);
                        }
                    }
                }

                @Override
                public void onErrorPack(Pack pack) {
                    // The base listener handles the error pack first, and then the loading
                    // indicator is hidden.
                    super.onErrorPack(pack);
                    ChallengeStage.this.hideLoading();
                }
            });
        } catch (GameException e) {
            handleGameException(e);
        }
    }

    @Override
    public void onShow() {
        // Every time the stage is shown, it starts again at the track list.
        super.onShow();
        switchMenu(challengeTrackListMenu);
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void dispose() {
        super.dispose();
        // The viewer is disposed here because this stage created it.
        viewer.dispose();
    }

    @Override
    public String getName() {
        return "challenge";
    }
}
