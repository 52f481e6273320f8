/*
 * Tracks the current win chain in a tournament series, the longest chain so far, and the chain
 * lengths whose rewards are still waiting to be taken. onSeriesResult moves the chain and then
 * updateMaxSeries records any new maximum, queuing that length when the source defines a reward
 * for it. takeRewards turns the queued lengths into reward objects and empties the queue. The
 * ProtoParam methods save and restore the same three fields through one protobuf message.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import mobi.sr.common.proto.compiled.Tournament$UserTournamentSeriesOfWinsProto;

public class TournamentSeriesWins implements ProtoParam {

    public final ResultCallback5<SeriesOfWin> source;

    public int maxSeries = 0;
    public int currentChain = 0;
    /**
     * Holds chain lengths with untaken rewards; a length is queued only when it sets a new
     * maximum, so each length is queued at most once.
     */
    public final IntArray availableRewards = new IntArray(2);

    public TournamentSeriesWins(ResultCallback5<SeriesOfWin> source) {
        this.source = source;
    }

    /**
     * A null dst gets a new array; otherwise rewards are appended after dst's existing contents.
     */
    public Array<SeriesOfWin.Reward> takeRewards(Array<SeriesOfWin.Reward> dst) {
        if(dst == null) {
            dst = new Array<>(availableRewards.size);
        }

        for(int i = 0; i < availableRewards.size; i++) {
            final SeriesOfWin.Reward reward = source.getState().getReward(availableRewards.get(i));
            dst.add(reward);
        }

        // Clearing after the copy means each queued reward is handed out once.
        availableRewards.clear();
        return dst;
    }

    public int getMaxSeries() {
        return maxSeries;
    }

    public boolean hasRewards() {
        return !availableRewards.isEmpty();
    }

    public void onSeriesResult(RaceOutcome result) {
        if(result == RaceOutcome.WIN) {
            currentChain++;
        }
        else {
            resetChain();
        }
        // Example: with max 3, a chain rebuilt to 3 after a loss queues nothing; the next win
        // makes the chain 4, raises max to 4, and queues 4 if getError's value has a reward for
        // it.
        updateMaxSeries();
    }

    @Override
    public Tournament$UserTournamentSeriesOfWinsProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Tournament$UserTournamentSeriesOfWinsProto.parseFrom(bytes);
    }

    @Override
    public void loadProto(Object protoObject) {
        load((Tournament$UserTournamentSeriesOfWinsProto) protoObject);
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw only lets the method end without a
            // return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        maxSeries = 0;
        currentChain = 0;
        availableRewards.clear();
    }

    @Override
    public Tournament$UserTournamentSeriesOfWinsProto toProto() {
        final Tournament$UserTournamentSeriesOfWinsProto.Builder builder = Tournament$UserTournamentSeriesOfWinsProto.newBuilder();

        // Zero fields are left unset, and load reads an unset field back as the reset value 0.
        if(maxSeries != 0) {
            builder.setMaxSeries(maxSeries);
        }

        if(currentChain != 0) {
            builder.setCurrentChain(currentChain);
        }

        for(int i = 0; i < availableRewards.size; i++) {
            builder.addAvailableRewardForSeries(availableRewards.get(i));
        }

        return builder.build();
    }

    public void load(Tournament$UserTournamentSeriesOfWinsProto src) {
        // Resets first so that fields missing from src end up as 0 and loaded rewards are not
        // appended to the old ones.
        reset();
        if(src.hasMaxSeries()) {
            maxSeries = src.getMaxSeries();
        }

        if(src.hasCurrentChain()) {
            currentChain = src.getCurrentChain();
        }

        for(Integer reward : src.getAvailableRewardForSeriesList()) {
            availableRewards.add(reward.intValue());
        }
    }

    public void resetChain() {
        currentChain = 0;
    }

    public final void updateMaxSeries() {
        if(currentChain > maxSeries) {
            maxSeries = currentChain;
            final SeriesOfWin seriesOfWin = source.getError();
            if(seriesOfWin != null && seriesOfWin.hasReward(currentChain)) {
                availableRewards.add(currentChain);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown unchanged, whether
        // or not it is checked.
        throw (T) thrown;
    }
}
