/*
 * Race stage for clan user tournaments, built on RaceStage. processPayload reads a
 * ClanUserTournament proto from a pack, stores the controller's updated copy in clanUserTournament
 * and gives the parsed object to the result widget. retry uses the stored value to join the
 * tournament again, create a new race and restart this stage with its statistics, so retry does
 * nothing until a payload has arrived. setRaceAward also pushes the award into the widget. A
 * failure during retry, and the lobby event, both load the next command.
 */
package mobi.sr.game.stages;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.sr.common.proto.compiled.Tournament$ClanUserTournamentProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.a.StagePackListener;
import mobi.sr.game.ground.TrackGroundInfo;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.race.control.RaceControl;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;

import net.engio.mbassy.listener.Handler;

public class ClanUserTournamentRaceStage extends RaceStage {

    /**
     * This field stays null until processPayload sets it, and retry returns early while it is
     * null.
     */
    private ClanUserTournament clanUserTournament;

    /**
     * All arguments except clanTournament and clanUserTournament go to RaceStage; this field is
     * set later by processPayload.
     */
    public ClanUserTournamentRaceStage(SRScreenBase screen, RaceType raceType, TrackGroundInfo layerConfig, UserCar userCar, byte[] userCarMD5, StatisticContainer statisticContainer, Enemy enemy, byte[] enemyCarMD5, LoadScreenCommand next, boolean needToWrite, ClanTournament clanTournament, ClanUserTournament clanUserTournament, StartParams startParams) {
        super(screen, raceType, layerConfig, userCar, userCarMD5, statisticContainer, enemy, enemyCarMD5, next, needToWrite, startParams);
    }

    @Override
    protected void processPayload(Pack pack) throws GameException {
        try {
            // A pack without bytes and a proto that fails to parse both end in a GameException
            // with "Wrong params", so callers see one error type.
            if (!pack.isHasBytes()) {
                throw new GameException("Wrong params");
            }
            Tournament$ClanUserTournamentProto msg = Tournament$ClanUserTournamentProto.parseFrom(pack.readBytes());
            final ClanUserTournament clanUserTournament = new ClanUserTournament();
            clanUserTournament.fromProto(msg);
            // The field keeps the object returned by the controller, while the widget gets the
            // locally parsed one.
            this.clanUserTournament = SRGame.getInstance().getController().updateClanUserTournament(clanUserTournament);
            this.control.getClanTourResultWidget().setClanUserTournament(clanUserTournament);
        } catch (InvalidProtocolBufferException e) {
            throw new GameException("Wrong params", e);
        }
    }

    @Override
    protected void retry() {
        if(clanUserTournament == null) {
            return;
        }

        // These values are captured as finals for the callbacks. The car id is read from
        // getLastPlayTime, and the garage car is looked up by that id.
        final long carId = this.clanUserTournament.getLastPlayTime();
        final long clanTournamentID = this.clanUserTournament.getTournament().getId();
        final UserCar userCar = SRGame.getInstance().getUser().getGarage().getCar(carId);
        // The award is read now so that its type can be used in the start params once the join
        // succeeds.
        final RaceAward award = control.getRaceAward();

        showLoading(null);

        try {
            // Retry runs in two steps: join the tournament, then on OK create the race, then on OK
            // restart the stage.
            SRGame.getInstance().getController().takePartClanTournament(this.clanUserTournament.getTournament(), carId, new StagePackListener(this) {

                @Override
                public void onOkPack(Pack pack) {
                    final StartParams startParams = new StartParams();
                    // The enemy id carries the car id, and the timestamp carries the tournament
                    // id.
                    startParams.setEnemyId(carId);
                    startParams.setTimestamp(clanTournamentID);
                    startParams.setType(RaceType.CLAN_TOURNAMENT);
                    startParams.setTuning(userCar.getConfigBytes());
                    startParams.setType(award.getType());
                    try {
                        SRGame.getInstance().getController().createRace(startParams, new StagePackListener(ClanUserTournamentRaceStage.this) {

                            @Override
                            public void onOkPack(Pack pack) {
                                try {
                                    // On success, stats are hidden, the control is shown again and
                                    // the race restarts with the new statistics before loading is
                                    // hidden.
                                    CreateRaceResult result = SRGame.getInstance().getController().handleCreateRace(startParams, pack);
                                    ClanUserTournamentRaceStage.this.control.hideStats();
                                    ClanUserTournamentRaceStage.this.control.setVisible(true);
                                    ClanUserTournamentRaceStage.this.restart(result.getStatisticContainer());
                                    ClanUserTournamentRaceStage.this.hideLoading();
                                } catch (GameException e) {
                                    ClanUserTournamentRaceStage.this.handleGameException(e);
                                }
                            }
                        });
                    } catch (GameException e) {
                        // A synchronous failure from createRace goes through onGameException,
                        // which leaves this stage.
                        ClanUserTournamentRaceStage.this.hideLoading();
                        ClanUserTournamentRaceStage.this.onGameException(e);
                    }
                }
            });
        } catch (GameException e) {
            hideLoading();
            onGameException(e);
        }
    }

    /**
     * Reports the error through the base handler, hides loading and loads next, so every caught
     * failure in retry ends by leaving the race.
     */
    public void onGameException(GameException e) {
        super.handleGameException(e);
        hideLoading();
        next.load();
    }

    @Override
    protected void setRaceAward(RaceAward raceAward) {
        super.setRaceAward(raceAward);
        // The award must be set on the widget before update is called.
        control.getClanTourResultWidget().setRaceAward(raceAward);
        control.getClanTourResultWidget().update();
    }

    @Handler
    public void onGoClanUserTourLobbyEvent(RaceControl.GoClanUserTourLobbyEvent event) {
        next.load();
    }
}
