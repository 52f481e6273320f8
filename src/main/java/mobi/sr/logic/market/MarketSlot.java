/*
 * Runtime state of one market slot: its current cost, locked flag and index. The slot links to its
 * static BaseMarketSlot from MarketSlotDatabase, and lazily to its BaseMarket from MarketDatabase.
 * getEffectivePrice uses the slot's own price when it has one and otherwise the market's
 * priceThree.
 */
package mobi.sr.logic.market;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.ItemType;
import mobi.sr.common.proto.compiled.Market$MarketSlotProto;

import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.logic.database.MarketDatabase;
import mobi.sr.logic.database.MarketSlotDatabase;
import mobi.sr.logic.money.Money;

public class MarketSlot implements IBaseLoader<Market$MarketSlotProto> {

    /**
     * Replaced by a new Money when fromProto runs; the constructor that takes a BaseMarketSlot
     * keeps this copy.
     */
    private Money cost = Money.instance.copy();
    private BaseMarketSlot slotData;
    private boolean locked;
    private int index;

    ReentrantLock lock = new ReentrantLock();
    /**
     * Cached on the first call to getMarket.
     */
    private BaseMarket market;

    public MarketSlot(Market$MarketSlotProto proto) {
        fromProto(proto);
    }

    public Money getCost() {
        return cost;
    }

    public int getSlotNumber() {
        return slotData.getSlotIndex();
    }

    public ItemType getSlotType() {
        return slotData.getSlotType();
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public void fromProto(Market$MarketSlotProto proto) {
        // The slot definition is looked up by the id in the proto, so slotData is whatever the
        // database returns for that id.
        slotData = MarketSlotDatabase.get(new MarketSlotId(proto.getId()));
        cost = Money.fromProto(proto.getCurrentPrice());
        proto.getTime();
        this.index = proto.getIndex();
        this.locked = proto.getLocked();
    }

    /**
     * Returns this so calls can be chained.
     */
    public MarketSlot setIndex(int index) {
        this.index = index;
        return this;
    }

    public BaseMarket getMarket() {
        // Looked up once, by the slot's rank (the id's first component), then reused. Replacing
        // slotData later does not refresh the cached market.
        if (this.market == null) {
            this.market = MarketDatabase.get(getSlotData().getSlotRank());
        }
        return this.market;
    }

    public BaseMarketSlot getSlotData() {
        return this.slotData;
    }

    // The slot's own price wins over the market's default price.
    public Money getEffectivePrice() {
        // getMarket runs before the null check below and itself reads slotData, so slotData must
        // be set before this method is called.
        Money newPrice = getMarket().getPriceThree();
        if (this.slotData != null && this.slotData.getPrice() != null) {
            newPrice = this.slotData.getPrice();
        }
        return newPrice;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Leaves cost as its initial copy, index 0 and locked false until fromProto is called.
     */
    public MarketSlot(BaseMarketSlot slotData) {
        this.slotData = slotData;
    }


    @Override
    public Market$MarketSlotProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Market$MarketSlotProto.parseFrom(bytes);
    }
}
