/*
 * Groups two event classes of identical shape, each holding a long tournament id given at
 * construction. Only the class type tells a boss-raid join apart from a public-raid start.
 */
package mobi.sr.game.logic.events;

public class RaidEvent {

    public static class OnBossRaidJoinEvent {

        private long tournamentId;

        public OnBossRaidJoinEvent(long tournamentId) {
            this.tournamentId = tournamentId;
        }

        public long getTournamentId() {
            return tournamentId;
        }
    }

    public static class OnPublicRaidStartEvent {

        private long tournamentId;

        public OnPublicRaidStartEvent(long tournamentId) {
            this.tournamentId = tournamentId;
        }

        public long getTournamentId() {
            return tournamentId;
        }
    }

}
