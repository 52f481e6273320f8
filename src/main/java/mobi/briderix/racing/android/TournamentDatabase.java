/*
 * Keeps tournament configs and series-of-win records in static IntMaps keyed by id, rebuilt from
 * the tournament database proto and written back to it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

import mobi.sr.common.proto.compiled.Base$BaseSeriesOfWinProto;
import mobi.sr.common.proto.compiled.Base$BaseTournamentProto;
import mobi.sr.common.proto.compiled.Database$TournamentDatabaseProto;

public class TournamentDatabase {

    /**
     * Both maps are null until loadFromProto runs.
     */
    public static IntMap<TournamentConfig> tournaments;
    public static IntMap<SeriesOfWin.SeriesOfWinCodec> seriesOfWins;

    public static TournamentConfig getTournament(int id) {
        return tournaments.get(id);
    }


    public static SeriesOfWin getSeriesOfWin(int id) {
        return seriesOfWins.get(id);
    }

    public static synchronized void loadFromProto(Database$TournamentDatabaseProto proto) {
        // Each load builds new maps sized to the proto's counts and replaces the old ones; a
        // repeated id keeps the last entry read.
        tournaments = new IntMap<>(proto.getItemsCount());
        seriesOfWins = new IntMap<>(proto.getSeriesOfWinsCount());

        for (Base$BaseTournamentProto baseTournament : proto.getItemsList()) {
            TournamentConfig tournament = new TournamentConfig(baseTournament.getId());
            tournament.loadFromProto(baseTournament);
            tournaments.put(tournament.getId(), tournament);
        }

        for (Base$BaseSeriesOfWinProto p : proto.getSeriesOfWinsList()) {
            // Series are keyed by their base id; getSeriesOfWin hands back the stored codec as a
            // SeriesOfWin.
            SeriesOfWin.SeriesOfWinCodec win = (SeriesOfWin.SeriesOfWinCodec) new SeriesOfWin.SeriesOfWinCodec().applyProto(p);
            seriesOfWins.put(win.getBaseId(), win);
        }
    }

    public static Database$TournamentDatabaseProto toProto() {
        Database$TournamentDatabaseProto.Builder builder = Database$TournamentDatabaseProto.newBuilder();

        // Write order follows whatever Indexing.asMap returns for each map.
        for (TournamentConfig item : Indexing.asMap(tournaments).values()) {
            builder.addItems(item.toProto());
        }
        for (SeriesOfWin.SeriesOfWinCodec item : Indexing.asMap(seriesOfWins).values()) {
            builder.addSeriesOfWins(item.toProto());
        }

        return builder.build();
    }

}
