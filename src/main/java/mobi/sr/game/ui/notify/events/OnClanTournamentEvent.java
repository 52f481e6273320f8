/*
 * Event carrying a clan tournament. The start and finish subclasses add no data, so listeners tell
 * the two apart only by the subclass type.
 */
package mobi.sr.game.ui.notify.events;

import mobi.sr.logic.clan_tournament.ClanTournament;

public class OnClanTournamentEvent {

    private ClanTournament tournament;

    public OnClanTournamentEvent(ClanTournament tournament) {
        this.tournament = tournament;
    }

    public ClanTournament getTournament() {
        return tournament;
    }

    public static class OnClanTournamentStartEvent extends OnClanTournamentEvent {

        public OnClanTournamentStartEvent(ClanTournament tournament) {
            super(tournament);
        }

    }

    public static class OnClanTournamentFinishEvent extends OnClanTournamentEvent {

        public OnClanTournamentFinishEvent(ClanTournament tournament) {
            super(tournament);
        }

    }

}
