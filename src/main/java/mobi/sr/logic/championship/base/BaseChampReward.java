/*
 * Describes one championship reward: an id, an amount of money and a list of thing keys with
 * counts. load first resets the object with clear and then fills it from a reward proto, so the
 * same instance can be reloaded without leftovers. fromProto is the untyped entry into load, and
 * parse is the byte-level one.
 */
package mobi.sr.logic.championship.base;

import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.utils.Array;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampRewardItemProto;
import mobi.sr.common.proto.compiled.ChampionshipContainer$BaseChampRewardProto;

import mobi.sr.logic.inventory.BaseThingKey;
import mobi.sr.logic.money.Money;

public class BaseChampReward implements IBaseLoader {

    private int id;
    private Money money;
    private Array<BaseChampRewardItem> items;

    public BaseChampReward() {
        // An id of -1 marks a reward that has not been loaded; clear restores this value.
        this.id = -1;
        this.money = Money.create();
        this.items = new Array<BaseChampRewardItem>();
    }

    public void load(ChampionshipContainer$BaseChampRewardProto proto) {
        clear();
        this.id = proto.getId();
        // The proto money is applied onto the Money object created in the constructor, which clear
        // has just emptied.
        this.money.applyProto(proto.getMoney());

        for (ChampionshipContainer$BaseChampRewardItemProto itemProto : proto.getItemsList()) {
            BaseChampRewardItem item = new BaseChampRewardItem();
            item.thingKey = new BaseThingKey(itemProto.getThingKey());
            item.count = itemProto.getCount();
            items.add(item);
        }
    }

    @Override
    public void fromProto(Object object) {
        load((ChampionshipContainer$BaseChampRewardProto) object);
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the live list, so changes made by the caller alter this reward.
     */
    public Array<BaseChampRewardItem> getItems() {
        return items;
    }

    public Money getMoney() {
        return money;
    }

    @Override
    public ChampionshipContainer$BaseChampRewardProto parse(byte[] data) throws InvalidProtocolBufferException {
        return ChampionshipContainer$BaseChampRewardProto.parseFrom(data);
    }

    public void clear() {
        this.id = -1;
        this.items.clear();
        this.money.clear();
    }

    public static class BaseChampRewardItem {

        private BaseThingKey thingKey;
        private int count;

        /**
         * The constructor is private, so items are only created by load within the outer class.
         */
        private BaseChampRewardItem() {

        }

        public BaseThingKey getThingKey() {
            return thingKey;
        }

        public int getCount() {
            return count;
        }
    }
}
