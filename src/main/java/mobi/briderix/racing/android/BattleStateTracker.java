/*
 * Tracks the most recent finished battle and fetches its two results, pairing the side that
 * contains the current player with the rival. recordBattle stores the id of an END_BATTLE result,
 * and hasPending reports a recorded id that has not yet been requested. requestResult marks the id
 * handled and asks resultCache for the results. reset returns the tracker to the empty state.
 */
package mobi.briderix.racing.android;

import java.util.HashSet;
import java.util.Set;

public class BattleStateTracker
{
    public final Set<Long> processedIds = new HashSet<>();
    /**
     * -2 means no battle has been recorded; hasPending and reset both rely on it.
     */
    public long lastBattleId = -2;
    public FunctionHolder<TeamCarId> playerSupplier;
    public Callbacks.PairCallback<Long, Callbacks.ValueCallback<ItemResult[]>> resultCache;

    public BattleStateTracker(FunctionHolder<TeamCarId> playerSupplier,
                              Callbacks.PairCallback<Long, Callbacks.ValueCallback<ItemResult[]>> resultCache)
    {
        this.playerSupplier = playerSupplier;
        this.resultCache = resultCache;
    }


    public void requestResult(Callbacks.ValueCallback<DualSlot> onResult)
    {
        final long id = lastBattleId;
        // The id is marked before the asynchronous lookup returns, so hasPending turns false at
        // once.
        processedIds.add(id);

        resultCache.invoke(id, js ->
        {
            // The callback array must hold at least two entries.
            DualSlot pair = buildPair(js[0], js[1]);
            onResult.invoke(pair);
        });
    }

    public final DualSlot buildPair(ItemResult js, ItemResult js2)
    {
        if(js != null && js2 != null)
        {
            TeamCarId target = playerSupplier.invoke();

            if(target == null)
            {
                return null;
            }

            ItemResult player;
            ItemResult rival;

            // If both results contain the player, the first one wins.
            if(js.hasMember(target))
            {
                player = js;
                rival = js2;
            }
            else if(js2.hasMember(target))
            {
                player = js2;
                rival = js;
            }
            else
            {
                return null;
            }

            CompetitionResultInfo playerOutcome = player.getMember(target).getRole();

            // Null is returned instead when either result is missing, no player is supplied, or
            // neither side contains the player.
            return new DualSlot(player, rival, playerOutcome);
        }

        return null;
    }

    public boolean hasPending()
    {
        return lastBattleId != -2 && !processedIds.contains(lastBattleId);
    }

    public void reset()
    {
        lastBattleId = -2;
        processedIds.clear();
    }

    public void recordBattle(ItemResult result)
    {
        if(result != null && result.getState() == MatchState.END_BATTLE)
        {
            lastBattleId = result.getBattleId();
        }
    }
}
