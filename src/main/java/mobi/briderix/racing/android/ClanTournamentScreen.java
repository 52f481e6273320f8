/*
 * Race-loading screen for clan tournament races. It fixes the race type to CLAN_TOURNAMENT, takes
 * the session and send key from setup, and keeps the tournament together with the user's entry so
 * createRace can pass both, along with setup's profile, to ClanUserTournamentStage.
 */
package mobi.briderix.racing.android;

public class ClanTournamentScreen extends RaceLoadScreen {

    public ClanTournament2 tournamentInfo;
    public ClanUserTournament tournamentData;

    public ClanTournamentScreen(GameApp game, SessionData setup, GameResourceLoader resources, ClanUserTournament tournamentData) {
        super(game, RaceType2.CLAN_TOURNAMENT, setup, setup.getSession(), setup.getSendKey(), null, null, resources);
        this.tournamentInfo = tournamentData.getClanTournament();
        this.tournamentData = tournamentData;
    }

    @Override
    public RaceStage createRace() {
        return new ClanUserTournamentStage(this, raceType, trackInfo, raceInfo, raceData, environment, settings, extraData, resources, replay, tournamentInfo,
                tournamentData, setup.getProfile());
    }

}
