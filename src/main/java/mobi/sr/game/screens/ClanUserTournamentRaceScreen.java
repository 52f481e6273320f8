/*
 * Race screen for a clan user tournament: it starts a CLAN_TOURNAMENT race from the
 * CreateRaceResult with no enemy and no ghost, stores the player's tournament entry and the
 * tournament it belongs to, and buildStage passes both, with the inherited race fields, to a
 * ClanUserTournamentRaceStage.
 */
package mobi.sr.game.screens;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.stages.ClanUserTournamentRaceStage;
import mobi.sr.game.stages.RaceStage;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.race.RaceType;

public class ClanUserTournamentRaceScreen extends RaceScreen {

    private ClanTournament clanTournament;
    private ClanUserTournament clanUserTournament;

    public ClanUserTournamentRaceScreen(SRGame game,
                                        CreateRaceResult raceInitResult, LoadScreenCommand prev,
                                        ClanUserTournament clanUserTournament) {
        super(game, RaceType.CLAN_TOURNAMENT, raceInitResult,
                raceInitResult.getUserCar(), raceInitResult.getUserSig(), null, null, prev);

        // getTournament is called on the argument, so a null clanUserTournament throws here; the
        // tournament is read once and cached.
        clanTournament = clanUserTournament.getTournament();
        this.clanUserTournament = clanUserTournament;
    }

    public ClanTournament getClanTournament() {
        return clanTournament;
    }

    public ClanUserTournament getClanUserTournament() {
        return clanUserTournament;
    }

    @Override
    protected RaceStage buildStage() {
        return new ClanUserTournamentRaceStage(this, raceType, trackGroundInfo,
                userCar, userSig, statisticContainer, enemy, enemySig, next, needToWrite,
                clanTournament, clanUserTournament, result.getParams());
    }

}
