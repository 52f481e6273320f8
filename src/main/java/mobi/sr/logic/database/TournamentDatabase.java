/*
 * Builds base tournaments from a protobuf database and looks them up by id; get returns null for
 * unknown ids.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$TournamentDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseTournamentProto;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.tournament.base.BaseTournament;

public class TournamentDatabase {

    private static HashMap<Integer, BaseTournament> tournaments;

    public static BaseTournament get(int id){
        return tournaments.get(id);
    }

    /**
     * Replaces the whole map on each call.
     */
    public static synchronized void load(Database$TournamentDatabaseProto proto){
        tournaments = new HashMap<>();
        Iterator<Base$BaseTournamentProto> iterator = proto.getItemsList().iterator();
        while(iterator.hasNext()){
            Base$BaseTournamentProto next = iterator.next();
            // Built with the proto's own id, then filled by load(next); the key is the
            // tournament's getId after loading.
            BaseTournament tournament = new BaseTournament(next.getId());
            tournament.load(next);
            tournaments.put(tournament.getId(), tournament);
        }
    }

}
