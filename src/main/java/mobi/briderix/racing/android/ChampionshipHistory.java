/*
 * Keeps a player's championship results in a map sorted by season, rebuilt from a history proto
 * and written back into one. loadProto clears the map, parses each result proto, stores it under
 * the season it reports and then calls markSynced. toProto walks the map in season order.
 * hasExtraCondition reports whether any result still needs saving, and onDeactivate marks each
 * result synced. firstPending, hasPending and skipRemaining work on the results whose reward is
 * not yet obtained.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.ChampionshipContainer$ChampionshipHistoryProto;
import mobi.sr.common.proto.compiled.ChampionshipContainer$ChampionshipResultProto;

public class ChampionshipHistory extends CarBonusesBase implements ProtoParam {
    public Map<ChampSeason, ChampionshipResult> results;

    public ChampionshipHistory() {
        // A TreeMap orders entries by ChampSeason, so getEntries, toProto and firstPending all see
        // seasons in the same sorted order.
        this.results = new TreeMap<>();
    }

    public Array<ChampionshipResult> getEntries() {
        Array<ChampionshipResult> res = new Array<>();
        for (Map.Entry<ChampSeason, ChampionshipResult> res1 : results.entrySet()) {
            res.add(res1.getValue());
        }
        return res;
    }

    @Override
    public boolean hasExtraCondition() {
        for (Map.Entry<ChampSeason, ChampionshipResult> res2 : results.entrySet()) {
            // Stops at the first result that needs saving; an empty history returns false.
            if (res2.getValue().needsSave()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadProto(Object t) {
        loadProto((ChampionshipContainer$ChampionshipHistoryProto) t);
    }

    public void loadProto(ChampionshipContainer$ChampionshipHistoryProto proto) {
        // Clearing first makes a load replace the history instead of merging into it.
        reset();

        for (ChampionshipContainer$ChampionshipResultProto res : proto.getHistoryList()) {
            // The key is read from getSeason only after parsing, so two parsed results with equal
            // seasons leave just the later one in the map.
            ChampionshipResult res1 = new ChampionshipResult(new ChampSeason(0, 0));
            res1.parseFromProto(res);
            results.put(res1.getSeason(), res1);
        }

        // Runs after all results are stored, so the loaded state counts as synced.
        markSynced();
    }

    @Override
    public void reset() {
        results.clear();
    }

    @Override
    public void onDeactivate() {
        for (Map.Entry<ChampSeason, ChampionshipResult> res : results.entrySet()) {
            // Marks each result synced without checking needsSave, so hasExtraCondition then
            // depends only on how needsSave reads that state.
            res.getValue().markSynced();
        }
    }

    @Override
    public Object parseBytes(byte[] b) {
        try {
            // Any Throwable from the shared codec, checked or not, passes out through sneakyThrow
            // unwrapped.
            return ProtoCodec2.parseBytes(this, b);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the first result in season order whose reward is not obtained, or null when every
     * reward is obtained or the map is empty.
     */
    public ChampionshipResult firstPending() {
        for (ChampionshipResult res : results.values()) {
            if (!res.isRewardObtained()) {
                return res;
            }
        }
        return null;
    }

    public boolean hasPending() {
        for (ChampionshipResult res : results.values()) {
            if (!res.isRewardObtained()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ChampionshipContainer$ChampionshipHistoryProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return ChampionshipContainer$ChampionshipHistoryProto.parseFrom(data);
    }

    @Override
    public ChampionshipContainer$ChampionshipHistoryProto toProto() {
        ChampionshipContainer$ChampionshipHistoryProto.Builder builder = ChampionshipContainer$ChampionshipHistoryProto.newBuilder();
        for (Map.Entry<ChampSeason, ChampionshipResult> res : results.entrySet()) {
            builder.addHistory(res.getValue().toProto());
        }
        return builder.build();
    }

    /**
     * Sets the reward as obtained on each result not yet marked so; results already obtained are
     * left as they are.
     */
    public void skipRemaining() {
        for (ChampionshipResult res : results.values()) {
            if (!res.isRewardObtained()) {
                res.setRewardObtained(true);
            }
        }
    }

    @Override
    public Object applyProto(Object builder) {
        return ProtoCodec2.applyProto(this, builder);
    }

    // Rethrows checked exceptions of the shared implementation without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
