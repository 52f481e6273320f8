/*
 * Keeps every clan tournament in a static map keyed by id, built from a database protobuf by load
 * and written back by toProto. Lookups are by id or by alias.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseClanTournamentProto;
import mobi.sr.common.proto.compiled.Database$ClanTournamentDatabaseProto;

public class ClanTournamentRegistry {

    /**
     * Null until load runs, so every lookup and toProto needs load to have been called first.
     */
    public static TreeMap<Integer, ClanTournament> clanTournaments;

    public static ClanTournament getById(int id) {
        return clanTournaments.get(id);
    }

    /**
     * Linear scan that returns the first tournament whose alias matches, or null if none does.
     */
    public static ClanTournament findByBaseId(int baseId) {
        for (ClanTournament clanTournament : clanTournaments.values()) {
            if (clanTournament.getIdAlias() == baseId) {
                return clanTournament;
            }
        }

        return null;
    }

    public static synchronized void load(Database$ClanTournamentDatabaseProto proto) {
        // Each load replaces the whole map, so tournaments from an earlier load do not survive.
        clanTournaments = new TreeMap<>();

        for(Base$BaseClanTournamentProto baseClanTournamentProto : proto.getItemsList()) {
            ClanTournament clanTournament = new ClanTournament(baseClanTournamentProto.getId());
            clanTournament.loadProto(baseClanTournamentProto);
            // When two items share an id, the later item replaces the earlier one.
            clanTournaments.put(clanTournament.getId(), clanTournament);
        }
    }

    public static Database$ClanTournamentDatabaseProto toProto() {
        Database$ClanTournamentDatabaseProto.Builder protoBuilder = Database$ClanTournamentDatabaseProto.newBuilder();
        // The TreeMap yields tournaments in ascending id order, so the output order is stable.
        for(ClanTournament clanTournament : clanTournaments.values()) {
            protoBuilder.addItems(clanTournament.toProto());
        }

        return protoBuilder.build();
    }
}
