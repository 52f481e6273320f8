/*
 * Runs a race stage for a clan user tournament. It reads registration state from a packet, keeps
 * the tournament the game session returns, and after a race starts the next tournament race and
 * restarts itself with new statistics. sendRaceResult chains two server requests,
 * startClanTournamentRace and then createRace, each answered in a RequestCallback. The stage
 * restarts only once the second reply has been parsed. A failure at any step goes to showError,
 * which reports it and leaves for the map loading screen.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Tournament$ClanUserTournamentProto;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;

public class ClanUserTournamentStage extends RaceStage {

    /**
     * Stays null until storeRegistrationStatus runs, and while it is null sendRaceResult does
     * nothing.
     */
    public ClanUserTournament tournament;

    public ClanUserTournamentStage(BaseScreen screen, RaceType2 raceType, TrackInfo trackInfo,
                                   UserCar userCar, byte[] userTune, RaceStatistics configuration, Enemy npcCar,
                                   byte[] npcTune, GameResourceLoader resLoader, boolean forPortfolio, ClanTournament2 tournamentCars, ClanUserTournament tournament, RaceStartParams sigConfig) {
        super(screen, raceType, trackInfo, userCar, userTune, configuration, npcCar, npcTune, resLoader, forPortfolio, sigConfig);
        setTitle("ClanUserTournamentRaceStage");
    }


    @Override
    public void storeRegistrationStatus(Packet packet) throws CarIdException {
        try {
            // Only a compressed packet is read; any other is rejected before parsing.
            if(!packet.isCompressed()) {
                throw new CarIdException("Wrong params");
            }

            ClanUserTournament allTournament = new ClanUserTournament();
            allTournament.loadProto(Tournament$ClanUserTournamentProto.parseFrom(packet.readBytes()));
            // The field keeps the object returned by updateClanUserTournament, while the result
            // panel gets the freshly parsed instance.
            this.tournament = GameApp.getInstance().getGameSession().updateClanUserTournament(allTournament);

            hud.getResultPanel().setModel(allTournament);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Protobuf parse errors are rewrapped with the same message, so callers handle a
            // single exception type.
            throw new CarIdException("Wrong params", e);
        }
    }

    @Override
    public void setRaceOutcome(RaceAward raceOutcome) {
        super.setRaceOutcome(raceOutcome);

        // Runs after the base class has recorded the outcome, so the panel shows the new time.
        hud.getResultPanel().updateTimeLabel(raceOutcome);
        hud.getResultPanel().update();
    }

    /**
     * Every failure path in sendRaceResult ends here, so any error closes the stage and opens the
     * map loading screen.
     */
    public void showError(GameException ex) {
        super.onError(ex);
        hideOverlay();
        GameApp.getInstance().showScreen(new MapLoadingScreen(GameApp.getInstance()));
    }

    @Override
    public void sendRaceResult() {
        if(tournament != null) {
            // Car id, tournament id, garage car and award are captured as finals because the
            // nested callbacks read them after this method has returned.
            final long carId = tournament.getCurrentCarId();
            final long tournamentId = tournament.getClanTournament().getId();
            final UserCar userCar = GameApp.getInstance().getActiveUser().getGarage().getCar(carId);

            final RaceAward award = (RaceAward) hud.getRaceInfo();

            // This overlay is hidden after the restart on success, or by the error path on
            // failure.
            showLoading(null);

            try {
                GameApp.getInstance().getGameSession().startClanTournamentRace(tournament.getClanTournament(),
                        carId, new RequestCallback(this) {
                    @Override
                    public void onResponse(Packet packet) {
                        final RaceStartParams params = new RaceStartParams();
                        params.setCarId(carId);
                        params.setTournamentId(tournamentId);
                        params.setType(RaceType2.CLAN_TOURNAMENT);
                        // The car goes to the server as the serialized bytes of the local garage
                        // copy.
                        params.setUserSig(userCar.toBytes());
                        params.setType(award.getType());

                        try {
                            GameApp.getInstance().getGameSession().createRace(params,
                                    new RequestCallback(ClanUserTournamentStage.this) {
                                        @Override
                                        public void onResponse(Packet packet) {
                                            try {
                                                // The createRace reply is parsed against the same
                                                // params object that was sent.
                                                final SessionData data = GameApp.getInstance()
                                                        .getGameSession().parseRaceResponse(params, packet);

                                                // Panels are reset and the HUD shown before the
                                                // restart, so the new run starts with a clean
                                                // display.
                                                hud.resetPanels();
                                                hud.setVisible(true);
                                                restartWithConfig(data.getStatistics());

                                                hideOverlay();
                                            } catch (GameException ex) {
                                                showError(ex);
                                            }
                                        }
                                    });
                        } catch (GameException ex) {
                            hideOverlay();
                            showError(ex);
                        }
                    }
                });
            } catch (GameException ex) {
                hideOverlay();
                showError(ex);
            }
        }
    }

    @Handler
    public void onGoClanUserTourLobbyEvent(RaceScreen.ExitRequestEvent event) {
        GameApp.getInstance().showScreen(new MapLoadingScreen(GameApp.getInstance()));
    }
}
