package mobi.sr.logic.championship.base;

import c.e.d.u;

import com.badlogic.gdx.utils.Array;

import shared.common.logic.proto.ProtoConvertor;
import shared.common.logic.proto.ProtoConvertorDefaults;
import shared.game.data.proto.generated.ChampionshipProtos;

import mobi.sr.logic.inventory.BaseThingKey;
import mobi.sr.logic.money.Money;

public class BaseChampReward implements ProtoConvertor {

    private int id;
    private Money money;
    private Array<BaseChampRewardItem> items;

    /**
     * An id of -1 marks a reward that was never loaded or has been cleared.
     */
    public BaseChampReward() {
        this.id = -1;
        this.money = Money.create();
        this.items = new Array<BaseChampRewardItem>();
    }

    /**
     * Clearing first stops items from an earlier load from piling up; the Money instance is reused
     * and refilled rather than replaced.
     */
    public void load(ChampionshipProtos.BaseChampRewardProto proto) {
        clear();
        this.id = proto.getId();
        this.money.applyProto(proto.getMoney());

        for (ChampionshipProtos.BaseChampRewardItemProto itemProto : proto.getItemsList()) {
            BaseChampRewardItem item = new BaseChampRewardItem();
            item.thingKey = new BaseThingKey(itemProto.getThingKey());
            item.count = itemProto.getCount();
            items.add(item);
        }
    }

    @Override
    public void loadObject(Object object) {
        load((ChampionshipProtos.BaseChampRewardProto) object);
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the live array, so changes made by callers alter this reward.
     */
    public Array<BaseChampRewardItem> getItems() {
        return items;
    }

    public Money getMoney() {
        return money;
    }

    @Override
    public ChampionshipProtos.BaseChampRewardProto parseBytes(byte[] data) throws u {
        return ChampionshipProtos.BaseChampRewardProto.parseFrom(data);
    }

    public void clear() {
        this.id = -1;
        this.items.clear();
        this.money.clear();
    }

    @Override
    public Object fromObject(Object object) {
        return ProtoConvertorDefaults.fromObject(this, object);
    }

    @Override
    public Object fromBytes(byte[] data) {
        return ProtoConvertorDefaults.fromBytes(this, data);
    }

    public static class BaseChampRewardItem {

        private BaseThingKey thingKey;
        private int count;

        /**
         * Private, so only BaseChampReward can create items and set their fields.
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
