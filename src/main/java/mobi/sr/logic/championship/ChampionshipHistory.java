/*
 * Keeps a player's championship results, one per season, in a TreeMap ordered by ChampSeason, so
 * every list and proto built here runs from the oldest season to the newest. readFromProto
 * replaces the contents from a proto and then commits. Committing also commits each stored result
 * through onCommit. Unfinished results count as active, and the query methods scan the map in
 * season order to find them.
 */
package mobi.sr.logic.championship;

import mobi.sr.common.proto.compiled.ChampionshipContainer$ChampionshipHistoryProto;
import mobi.sr.common.proto.compiled.ChampionshipContainer$ChampionshipResultProto;
import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.utils.Array;

import core.game.client.logic.model.ObservableModel;
import mobi.briderix.common.proto.ProtoConvertor;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChampionshipHistory extends ObservableModel implements ProtoConvertor {

    /**
     * Keyed by each result's own season object, which is mutable, so a stored result's season must
     * not change while it is in the map.
     */
    private Map<ChampSeason, ChampionshipResult> results = new TreeMap<>();

    @Override
    protected void onCommit() {
        // Passes the commit on to every stored result, so each one commits along with this model.
        for (Map.Entry<ChampSeason, ChampionshipResult> e : results.entrySet()) {
            e.getValue().commitChanges();
        }
    }

    public void readFromProto(ChampionshipContainer$ChampionshipHistoryProto proto) {
        reset();
        List<ChampionshipContainer$ChampionshipResultProto> data = proto.getResultsList();
        for (ChampionshipContainer$ChampionshipResultProto item : data) {
            // Each result starts at season 0/0 and takes its real season from the proto before
            // that season becomes its key.
            ChampionshipResult result = new ChampionshipResult(new ChampSeason(0, 0));
            result.readFromProto((item));
            results.put(result.getSeason(), result);
        }
        commitChanges();
    }

    @Override
    public void fromProto(Object obj) {
        readFromProto((ChampionshipContainer$ChampionshipHistoryProto) obj);
    }

    /**
     * Builds a new libGDX Array on each call, oldest season first.
     */
    public Array<ChampionshipResult> getAllResults() {
        Array<ChampionshipResult> result = new Array<>();
        for (Map.Entry<ChampSeason, ChampionshipResult> e : results.entrySet()) {
            result.add(e.getValue());
        }
        return result;
    }

    public ChampionshipResult getActiveResult() {
        // Returns the oldest unfinished result, or null when every result is finished or there are
        // none.
        for (ChampionshipResult result : results.values()) {
            if (!result.isFinished()) {
                return result;
            }
        }
        return null;
    }

    /**
     * Adds a result, keyed by its season; a result of the same season is replaced.
     */
    public void addResult(ChampionshipResult result) {
        // A result whose season equals an existing key replaces the stored result.
        markChanged();
        results.put(result.getSeason(), result);
    }

    /**
     * Newest season first. The reversal works on a fresh copy, so the stored order is unchanged.
     */
    public Array<ChampionshipResult> getAllResultsReversed() {
        Array<ChampionshipResult> result = getAllResults();
        result.reverse();
        return result;
    }

    public boolean hasActiveResult() {
        for (ChampionshipResult result : results.values()) {
            if (!result.isFinished()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each result changed here calls its own markChanged; this model's markChanged is not called.
     */
    public void finishActiveResults() {
        for (ChampionshipResult result : results.values()) {
            if (!result.isFinished()) {
                result.setFinished(true);
            }
        }
    }

    @Override
    public void reset() {
        results.clear();
    }

    @Override
    public ChampionshipContainer$ChampionshipHistoryProto parse(byte[] data) throws InvalidProtocolBufferException {
        return ChampionshipContainer$ChampionshipHistoryProto.parseFrom(data);
    }

    public ChampionshipContainer$ChampionshipHistoryProto toProto() {
        ChampionshipContainer$ChampionshipHistoryProto.Builder builder = ChampionshipContainer$ChampionshipHistoryProto.newBuilder();
        for (Map.Entry<ChampSeason, ChampionshipResult> e : results.entrySet()) {
            builder.addResults(e.getValue().toProto());
        }
        return builder.build();
    }
}
