/*
 * Event carrying a tournament. The start, finish and schedule subclasses add no data and only mark
 * which change happened, so listeners choose the case by the subclass type.
 */
package mobi.sr.game.ui.notify.events;

import mobi.sr.logic.tournament.Tournament;

public class OnTournamentEvent {

    private Tournament tournament;

    public OnTournamentEvent(Tournament tournament) {
        this.tournament = tournament;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public static class OnTournamentStartEvent extends OnTournamentEvent {

        public OnTournamentStartEvent(Tournament tournament) {
            super(tournament);
        }

    }

    public static class OnTournamentFinishEvent extends OnTournamentEvent {

        public OnTournamentFinishEvent(Tournament tournament) {
            super(tournament);
        }

    }

    public static class OnTournamentScheduleEvent extends OnTournamentEvent {

        public OnTournamentScheduleEvent(Tournament tournament) {
            super(tournament);
        }

    }

}
