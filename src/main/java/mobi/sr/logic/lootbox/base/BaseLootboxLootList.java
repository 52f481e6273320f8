/*
 * Keeps a list of BaseLootboxLoot together with a running sum of their weights, so the total is
 * available without rescanning. Every loot enters through addLoot, which both rejects typeless
 * loots and adds to totalWeight. applyProto clears the list and replays each proto loot through
 * addLoot, so parsed data meets the same rule and feeds the same sum.
 */
package mobi.sr.logic.lootbox.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseLootboxLootListProto;
import mobi.sr.common.proto.compiled.Base$BaseLootboxLootProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.lootbox.LootboxItemType;

public class BaseLootboxLootList implements IBaseLoader {
    private List<BaseLootboxLoot> loots;

    public long getId() {
        return id;
    }

    public List<BaseLootboxLoot> getLoots() {
        return loots;
    }

    public float getTotalWeight() {
        return totalWeight;
    }

    private long id = -1;

    /**
     * Always equals the sum of the weights in loots, because addLoot and clear are the only
     * writers.
     */
    private float totalWeight = 0;

    /**
     * Throws IllegalArgumentException when upgrade, item and lootbox item type are all NONE;
     * otherwise appends and adds the weight, e.g. weights 2.5, 1 and 0.5 give a total of 4.0.
     * Returns this so calls can be chained.
     */
    public BaseLootboxLootList addLoot(long lootId, long itemId,
                                       float weight, UpgradeType upgradeType,
                                       ItemType itemType, LootboxItemType itemLootType) {
        if(  upgradeType == UpgradeType.NONE &&
              itemType ==  ItemType.NONE &&
              itemLootType == LootboxItemType.NONE){
            throw new IllegalArgumentException("Wrong item type! LootId = " + lootId + " itemId = " + itemId);
        }
        BaseLootboxLoot loot = new BaseLootboxLoot(lootId, itemId, weight, upgradeType, itemType, itemLootType );
        this.loots.add(loot);
        this.totalWeight += weight;
        return this;
    }

    public BaseLootboxLootList(long id) {
        this.id = id;
        this.loots = new ArrayList<>();
    }

    public void clear(){
        this.id = -1;
        this.totalWeight = 0;
        this.loots.clear();
    }

    @Override
    public Base$BaseLootboxLootListProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseLootboxLootListProto.parseFrom(data);
    }

    public BaseLootboxLootList(Base$BaseLootboxLootListProto lootListProto){
        // Delegating to this(-1) creates the loots list first, which the clear call inside
        // applyProto needs.
        this(-1);
        applyProto(lootListProto);
    }

    public void applyProto(Base$BaseLootboxLootListProto lootListProto) {
        clear();
        this.id = lootListProto.getId();
        // A typeless loot in the proto makes addLoot throw mid-loop, leaving the loots read before
        // it in place.
        for(Base$BaseLootboxLootProto lp : lootListProto.getLootList()){
            BaseLootboxLoot loot = new BaseLootboxLoot();
            loot.applyProto(lp);
            this.addLoot(loot.getId(), loot.getItemId(), loot.getWeight(),
                    loot.getUpgradeType(), loot.getItemType(), loot.getLootboxItemType());
        }
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((Base$BaseLootboxLootListProto) proto);
    }
}
