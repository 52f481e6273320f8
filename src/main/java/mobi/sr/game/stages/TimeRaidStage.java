/*
 * Runs the public raid flow in two steps: an info menu and a car selection menu, both hidden until
 * switchMenu shows one. Next on the info menu moves to car selection. Next there publishes
 * OnPublicRaidStartEvent on the global bus, and because the stage subscribes itself to that bus,
 * its own handler receives the event and asks the server to create the race. A successful reply
 * becomes a RaceScreen that is loaded at once. Back steps from car selection to info, and from
 * info to a new MapScreen.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.logic.events.RaidEvent;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.bossraid.PublicRaidInfoMenu;
import mobi.sr.game.ui.menu.bossraid.RaidCarSelectMenu;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;

import net.engio.mbassy.listener.Handler;

public class TimeRaidStage extends GameStage {
    private static final String TAG = "TimeRaidStage";
    long tournamentId;

    PublicRaidInfoMenu publicRaidInfoMenu;
    RaidCarSelectMenu publicRaidCarSelectMenu;

    public TimeRaidStage(SRScreenBase backScreen, long tournamentId) {
        super(backScreen, false);

        this.tournamentId = tournamentId;
        publicRaidInfoMenu = new PublicRaidInfoMenu(this);
        publicRaidInfoMenu.setFillParent(true);
        publicRaidInfoMenu.setVisible(false);
        addToContainer(publicRaidInfoMenu);

        publicRaidCarSelectMenu = new RaidCarSelectMenu(this);
        publicRaidCarSelectMenu.setFillParent(true);
        publicRaidCarSelectMenu.setVisible(false);
        addToContainer(publicRaidCarSelectMenu);

        addListeners();

        // Without this subscription, the event published from car selection would not reach
        // OnPublicRaidJoinEvent, and the next button would start nothing.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    @Override
    public void onShow() {
        super.onShow();

        switchMenu(publicRaidInfoMenu);
    }

    private void addListeners() {
        publicRaidInfoMenu.setListener(new PublicRaidInfoMenu.PublicRaidMenuListener() {

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void nextClicked() {
                switchMenu(publicRaidCarSelectMenu);
            }

            @Override
            public void backClicked() {
                SRGame.getInstance().loadScreen(new MapScreen(getGame()));

            }
        });

        // The car select menu takes the same listener interface as the info menu, so its next and
        // back map onto starting the race and returning to info.
        publicRaidCarSelectMenu.setListener(new PublicRaidInfoMenu.PublicRaidMenuListener() {

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void nextClicked() {
                SRGame.getInstance().getGlobalBus().publish(new RaidEvent.OnPublicRaidStartEvent(tournamentId));
            }

            @Override
            public void backClicked() {
                switchMenu(publicRaidInfoMenu);
            }
        });
    }

    @Handler
    public void OnPublicRaidJoinEvent(RaidEvent.OnPublicRaidStartEvent event) {
        // The event's id is only logged; the race parameters below use the stage's own
        // tournamentId field.
        Gdx.app.debug(TAG, "RaidEvent.OnPublicRaidStartEvent, id=" + event.getTournamentId());

        // The race is requested as a clan tournament, with the tournament id in the timestamp slot
        // and the user's current garage car as both the enemy id and the tuning source.
        final StartParams params = new StartParams();
        params.setType(RaceType.CLAN_TOURNAMENT);
        params.setTimestamp(tournamentId);
        params.setEnemyId(SRGame.getInstance().getUser().getGarage().getCurrentCar().getId());
        params.setTuning(SRGame.getInstance().getUser().getGarage().getCurrentCar().getConfigBytes());

        try {
            showLoading(null);

            SRGame.getInstance().getController().createRace(params, new GdxPackListener() {
                @Override
                public void onReceive(Pack pack) {
                    hideLoading();

                    // On an error reply the loading indicator is already hidden and nothing else
                    // happens, so the current menu stays in place.
                    if (pack.isError()) {
                        return;
                    }

                    try {
                        CreateRaceResult result = SRGame.getInstance().getController()
                                .handleCreateRace(params, pack);

                        // The screen is built from the create result, including the user car and
                        // signature taken from it; the three trailing arguments are passed as
                        // null.
                        RaceScreen raceScreen = new RaceScreen(getGame(), RaceType.CLAN_TOURNAMENT, result,
                                result.getUserCar(), result.getUserSig(), null, null, null);
                        raceScreen.setNeedToWrite(result.isNeedToWrite());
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

}
