/*
 * Drives the first-start garage: a garage viewer with effects and driver turned off sits under a
 * hidden FirstStartMenu, which onShow switches in. When the menu reports a start, the stage asks
 * the server for a first car, builds race parameters from the returned car, asks for a race, and
 * loads a RaceScreen from the result. Each request answers through a GdxPackListener, so the race
 * request is only sent from inside the first reply, and the screen switch only happens inside the
 * second.
 */
package mobi.sr.game.stages;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.screens.ShopScreen;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.FirstStartMenu;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.world.TimesOfDay;

public class FirstStartGarageStage extends GameStage {

    private GarageViewer garageViewer;
    private FirstStartMenu firstStartMenu;

    public FirstStartGarageStage(SRScreenBase screen, TimesOfDay time) {
        super(screen, false);
        GarageViewer.GarageViewerConfig garageViewerConfig = new GarageViewer.GarageViewerConfig();
        garageViewerConfig.timesOfDay = time;
        garageViewerConfig.enableEffects = false;
        garageViewerConfig.enableDriver = false;
        // Runs when the viewer reports its ground added; it places the camera at the world width
        // on the left, then calls cameraMoveToCar with that same width.
        garageViewerConfig.onGroundAdded = () -> {
            garageViewer.cameraSetLeft(garageViewer.getWorldCamera().getWorldWidth());
            garageViewer.cameraMoveToCar(garageViewer.getWorldCamera().getWorldWidth());
        };
        garageViewer = new GarageViewer(garageViewerConfig);
        garageViewer.setFillParent(true);
        addToContainer(garageViewer);
        firstStartMenu = new FirstStartMenu(this);
        firstStartMenu.setFillParent(true);
        // Added hidden so that it only appears when onShow switches to it through switchMenu.
        firstStartMenu.setVisible(false);
        addToContainer(firstStartMenu);
        addListeners();
    }

    private void addListeners() {
        firstStartMenu.setListener(new FirstStartMenu.FirstStartMenuListener() {
            @Override
            public void backClicked() {

            }

            @Override
            public void onPreShow() {
                // Hiding all buttons first drops whatever an earlier menu left visible, leaving
                // only settings, level and currency.
                FirstStartGarageStage.this.getHeader().hideAllButtons();
                FirstStartGarageStage.this.getHeader().showButton(HeaderButtonType.SETTINGS);
                FirstStartGarageStage.this.getHeader().showButton(HeaderButtonType.LEVEL);
                FirstStartGarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onStart() {
                // Built before any request so that the same command object reaches the RaceScreen
                // created in the second reply.
                ShopScreen.FirstShopCommand firstShopCommand = new ShopScreen.FirstShopCommand(getGame());
                // The loading overlay stays up across both requests and is removed when the
                // createRace response arrives.
                showLoading(null);
                SRGame.getInstance().getController().createFirstCar(147, new GdxPackListener() {
                    @Override
                    public void onReceive(Pack pack) {
                        // The reply is turned into the new car; its id, config bytes and proto
                        // bytes fill the race parameters below.
                        UserCar car = SRGame.getInstance().getController().handleCreateFirstCar(pack);
                        final StartParams params = new StartParams();
                        params.setEnemyId(car.getId());
                        params.setTrackId(4);
                        params.setType(RaceType.FIRST_RACE);
                        params.setTuning(car.getConfigBytes());
                        params.setTrackBytes(car.toProto().toByteArray());
                        try {
                            // createRace can throw GameException before any reply arrives, which
                            // the outer catch hands to handleGameException.
                            SRGame.getInstance().getController().createRace(params, new GdxPackListener() {

                                @Override
                                public void onReceive(Pack pack) {
                                    hideLoading();
                                    // An error reply ends the flow here with only the overlay
                                    // removed; no screen change follows.
                                    if (pack.isError()) {
                                        return;
                                    }
                                    try {
                                        // The same params object sent with the request is given
                                        // back to handleCreateRace together with the reply.
                                        CreateRaceResult createRaceResult = SRGame.getInstance().getController().handleCreateRace(params, pack);
                                        RaceScreen raceScreen = new RaceScreen(FirstStartGarageStage.this.getGame(), createRaceResult.getParams().getType(), createRaceResult, createRaceResult.getUserCar(), createRaceResult.getUserSig(), null, null, firstShopCommand);
                                        // Copies the result's write flag onto the screen before it
                                        // is loaded.
                                        raceScreen.setNeedToWrite(createRaceResult.isNeedToWrite());
                                        SRGame.getInstance().loadScreen(raceScreen);
                                    } catch (GameException e) {
                                        handleGameException(e);
                                    }
                                }
                            });
                        } catch (GameException e) {
                            handleGameException(e);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        switchMenu(firstStartMenu);
    }

    @Override
    public void dispose() {
        super.dispose();
        // The viewer is disposed after the stage's own dispose; the stage holds it only through
        // this field.
        garageViewer.dispose();
    }
}
