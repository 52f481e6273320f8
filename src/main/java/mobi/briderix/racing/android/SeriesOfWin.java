/*
 * Models the rewards for win streaks. Each Reward is keyed in an IntMap by its series length, and
 * maxKey records the longest length added. SeriesOfWinCodec adds protobuf conversion: fromProto
 * clears the state, then feeds each decoded reward through addReward, while toProto writes rewards
 * back sorted by length. RewardBuilder is itself a Reward, so the built object is stored directly.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseSeriesOfWinProto;

public class SeriesOfWin {
    public int baseId;
    /**
     * The largest series length passed to addReward. It is 0 after reset and is never lowered by
     * later additions, so lengths below 0 leave it at 0.
     */
    public int maxKey;
    /**
     * Keyed by seriesLen, so two rewards with the same length cannot coexist; the later one
     * replaces the earlier.
     */
    public final IntMap<Reward> rewards = new IntMap<>(4);

    public static class Reward implements Comparable<Reward> {
        public Money money;
        /**
         * 0 means no loot: fromProto leaves it at 0 when the proto has none, and toProto omits it
         * when it is 0.
         */
        public int lootId = 0;
        public int seriesLen;

        public static class RewardBuilder extends Reward {
            public RewardBuilder setLootId(int i) {
                this.lootId = i;
                return this;
            }

            public RewardBuilder setMoney(Money money) {
                this.money = money;
                return this;
            }

            public RewardBuilder setSeriesLen(int i) {
                this.seriesLen = i;
                return this;
            }
        }

        @Override
        public int compareTo(Reward reward) {
            // Orders rewards by series length, ascending. Example: 3 against 5 gives -2.
            return this.seriesLen - reward.getMaxKey();
        }

        /**
         * Returns null when no money is set, otherwise money.copy().
         */
        public Money getRewards() {
            Money money2 = this.money;
            if (money2 == null) {
                return null;
            }
            return money2.copy();
        }

        public int getMaxKey() {
            return this.seriesLen;
        }
    }

    public static class SeriesOfWinCodec extends SeriesOfWin implements ProtoParam {
        @Override
        public Object applyProto(Object obj) {
            return ProtoCodec2.applyProto(this, obj);
        }

        @Override
        public void loadProto(Object obj) {
            fromProto((Base$BaseSeriesOfWinProto) obj);
        }

        public void fromProto(Base$BaseSeriesOfWinProto base$BaseSeriesOfWinProto) {
            // reset runs first, so a load replaces the earlier rewards rather than merging with
            // them.
            reset();
            this.baseId = base$BaseSeriesOfWinProto.getBaseId();
            List<Base$BaseSeriesOfWinProto.RewardProto> rewardList = base$BaseSeriesOfWinProto.getRewardList();
            for (int i = 0; i < rewardList.size(); i++) {
                Base$BaseSeriesOfWinProto.RewardProto rewardProto = rewardList.get(i);
                Reward.RewardBuilder rewardBuilder = new Reward.RewardBuilder();
                rewardBuilder.setSeriesLen(rewardProto.getSeriesLen());
                if (rewardProto.hasLootId()) {
                    rewardBuilder.setLootId(rewardProto.getLootId());
                }
                if (rewardProto.hasMoney()) {
                    // Money is decoded by applying the proto onto a fresh zero-money instance.
                    rewardBuilder.setMoney((Money) Money.withMoneyAndGold(0, 0).applyProto(rewardProto.getMoney()));
                }
                addReward(rewardBuilder);
            }
        }

        /**
         * Example: adding lengths 3, 5 and 2 stores keys 3, 5 and 2 and leaves maxKey at 5.
         */
        public SeriesOfWinCodec addReward(Reward reward) {
            this.rewards.put(reward.seriesLen, reward);
            if (reward.seriesLen > this.maxKey) {
                this.maxKey = reward.seriesLen;
            }
            return this;
        }

        @Override
        public Base$BaseSeriesOfWinProto toProto() {
            Base$BaseSeriesOfWinProto.Builder newBuilder = Base$BaseSeriesOfWinProto.newBuilder();
            newBuilder.setBaseId(getBaseId());
            Base$BaseSeriesOfWinProto.RewardProto.Builder newBuilder2 = Base$BaseSeriesOfWinProto.RewardProto.newBuilder();
            // Keys are sorted, so the output order depends only on the lengths and not on IntMap
            // iteration.
            IntArray array = this.rewards.keys().toArray();
            array.sort();
            for (int i = 0; i < array.size; i++) {
                Reward reward = this.rewards.get(array.get(i));
                // One builder is reused, so clear is needed to keep the previous reward's loot or
                // money out of a reward that has none.
                newBuilder2.clear().setSeriesLen(reward.seriesLen);
                if (reward.lootId != 0) {
                    newBuilder2.setLootId(reward.lootId);
                }
                if (reward.money != null) {
                    newBuilder2.setMoney(reward.money.toProto());
                }
                newBuilder.addReward(newBuilder2.build());
            }
            return newBuilder.build();
        }

        @Override
        public Base$BaseSeriesOfWinProto parseProto(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
            return Base$BaseSeriesOfWinProto.parseFrom(bArr);
        }

        @Override
        public Object parseBytes(byte[] bArr) {
            try {
                return ProtoCodec2.parseBytes(this, bArr);
            } catch (Throwable thrown) {
                // rethrow always throws; the throw here only lets the method compile without a
                // return.
                throw rethrow(thrown);
            }
        }

        @Override
        public void reset() {
            this.baseId = 0;
            this.maxKey = 0;
            this.rewards.clear();
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Values come in IntMap order, not sorted by length.
     */
    public Array<Reward> getRewards() {
        return this.rewards.values().toArray();
    }

    public int getBaseId() {
        return this.baseId;
    }

    public int getMaxKey() {
        return this.maxKey;
    }

    /**
     * Null when no reward has that length.
     */
    public Reward getReward(int i) {
        return this.rewards.get(i);
    }

    public boolean hasReward(int i) {
        return this.rewards.containsKey(i);
    }
}
