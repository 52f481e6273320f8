/*
 * Holds clan tournaments keyed by id and offers two lookups: findTournament by that key, and
 * findTournamentByNumber by scanning for a matching tournament id. loadTournaments rebuilds the
 * map, and both lookups throw NullPointerException before the first load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$ClanTournamentDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseClanTournamentProto;

import java.util.HashMap;

import mobi.sr.logic.clan_tournament.base.BaseClanTournament;

public class ClanTournamentDatabase {

    private static HashMap<Integer, BaseClanTournament> tournaments;

    public static BaseClanTournament findTournament(int id) {
        return tournaments.get(id);
    }

    /**
     * Linear scan over all tournaments in HashMap order; it returns the first whose
     * getTournamentId equals the number, or null when none does. If several match, which one comes
     * back is not fixed.
     */
    public static BaseClanTournament findTournamentByNumber(int number) {
        for (BaseClanTournament tournament : tournaments.values()) {
            if (tournament.getTournamentId() == number) {
                return tournament;
            }
        }

        return null;
    }

    public static synchronized void loadTournaments(Database$ClanTournamentDatabaseProto protoTournaments) {
        tournaments = new HashMap<>();

        for (Base$BaseClanTournamentProto tournament : protoTournaments.getItemsList()) {
            BaseClanTournament bct = new BaseClanTournament(tournament.getId());
            bct.loadBase(tournament);
            // Stored under getId, which is a different key from the number searched by
            // findTournamentByNumber.
            tournaments.put(bct.getId(), bct);
        }
    }

}
