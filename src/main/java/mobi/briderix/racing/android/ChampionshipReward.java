/*
 * Holds a championship reward, made of an id, a Money amount and counted item keys, and converts
 * it to and from ChampionshipContainer$BaseChampRewardProto. loadProto resets the object and then
 * fills it, toProto builds the matching proto, and the generic applyProto and parseBytes hand off
 * to ProtoCodec2 with this object. The money instance is reused and the items array is cleared in
 * place, so references taken from getSortKey or getItems stay live across reloads.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampRewardItemProto;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampRewardProto;

public class ChampionshipReward implements ProtoParam, FilterModel {

    /**
     * Pairs an item key with its quantity; the no-argument constructor leaves the key null until
     * it is set.
     */
    public static class RewardItem implements CountedItems2 {
        public BaseThingKey key;
        public int count;

        @Override
        public BaseThingKey getItems() {
            return key;
        }

        @Override
        public int getCount() {
            return count;
        }

        public RewardItem() {

        }

        public RewardItem(BaseThingKey key, int count) {
            this.key = key;
            this.count = count;
        }
    }

    public int rewardId;
    public Money money;
    public Array<CountedItems2> items;

    public ChampionshipReward() {
        // -1 marks a reward with no id loaded, and reset restores it.
        this.rewardId = -1;
        this.money = Money.empty();
        this.items = new Array<CountedItems2>();
    }

    public void loadProto(ChampionshipContainer$BaseChampRewardProto proto) {
        // Resetting first keeps items from an earlier load out of the list, since the loop below
        // only appends.
        reset();

        this.rewardId = proto.getId();
        this.money.setFromProto(proto.getMoney());

        for (ChampionshipContainer$BaseChampRewardItemProto iProto : proto.getItemsList()) {
            RewardItem item = new RewardItem();
            item.key = new BaseThingKey(iProto.getKey());
            item.count = iProto.getCount();
            this.items.add(item);
        }
    }

    @Override
    public void loadProto(Object value) {
        loadProto((ChampionshipContainer$BaseChampRewardProto) value);
    }

    public int getRewardId() {
        return rewardId;
    }

    @Override
    public Array<CountedItems2> getItems() {
        return items;
    }

    @Override
    public Money getSortKey() {
        return money;
    }

    @Override
    public int getId() {
        return rewardId;
    }

    @Override
    public ChampionshipContainer$BaseChampRewardProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        return ChampionshipContainer$BaseChampRewardProto.parseFrom(data);
    }

    @Override
    public ChampionshipContainer$BaseChampRewardProto toProto() {
        ChampionshipContainer$BaseChampRewardProto.Builder proto = ChampionshipContainer$BaseChampRewardProto.newBuilder();
        proto.setId(this.rewardId);
        proto.setMoney(this.money.toProto());
        for (CountedItems2 item : items) {
            ChampionshipContainer$BaseChampRewardItemProto.BaseChampRewardItemProtoBuilder iproto = ChampionshipContainer$BaseChampRewardItemProto.newBuilder();
            iproto.setCount(item.getCount());
            // On an item, getItems returns its BaseThingKey, not a collection.
            iproto.setKey(item.getItems().toProto());
            proto.addItems(iproto);
        }
        return proto.build();
    }

    @Override
    public Object applyProto(Object other) {
        return ProtoCodec2.applyProto(this, other);
    }

    @Override
    public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public void reset() {
        this.rewardId = -1;
        this.items.clear();
        this.money.reset();
    }
}
