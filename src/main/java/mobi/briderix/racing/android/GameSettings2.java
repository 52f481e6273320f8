package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Market$MarketSlotProto;

/**
 * A market lot as the market list shows it: the slot id (market index, item type and item id),
 * how many items are left, the current unit price, the player's favourite mark and the rating.
 */
public class GameSettings2 implements ProtoParam<Market$MarketSlotProto> {

    public MarketSlotId slotId;
    public int count;
    /** Price of one item; zero until a proto with a price is read. */
    public Money price = Money.ofMoney(0);
    public boolean favorite;
    public double rating;
    /** The lot's index in the market. */
    public int index;
    /** End of a timed lot (milliseconds); 0 for a lot without a time limit. */
    public long time;
    public boolean locked;

    public GameSettings2(Market$MarketSlotProto proto) {
        loadProto(proto);
    }

    public MarketSlotId getSlotId() {
        return slotId;
    }

    /**
     * The market this lot belongs to (MarketRegistry, by the slot id's market index).
     */
    public MarketData getMarket() {
        return MarketRegistry.getItem(slotId.getMarketIndex());
    }

    public ItemType getType() {
        return slotId.getType();
    }

    /**
     * The id of the item sold here (the slot id's base id).
     */
    public int getId() {
        return slotId.getBaseId();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Money getPrice() {
        return price;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public MarketLot getLot() {
        return new MarketLot(index, new TimeRange2(0L, Math.max(0L, time)));
    }

    /**
     * A timed lot: it carries an end time, so the view shows the time left.
     */
    public boolean isTimed() {
        return time > 0;
    }

    /**
     * Locked by the server, or its time is over.
     */
    public boolean isLockedAt(long millis) {
        return locked || (time > 0 && millis >= time);
    }

    @Override
    public void reset() {
        count = 0;
        price = Money.ofMoney(0);
        favorite = false;
        rating = 0;
        index = 0;
        time = 0;
        locked = false;
    }

    @Override
    public void loadProto(Market$MarketSlotProto proto) {
        reset();
        slotId = new MarketSlotId(proto.getId());
        count = proto.getCount();
        if (proto.hasCurrentPrice()) {
            price = Money.fromProto(proto.getCurrentPrice());
        }
        favorite = proto.getFavourites();
        rating = proto.getRating();
        index = proto.getIndex();
        time = proto.getTime();
        locked = proto.getLocked();
    }

    @Override
    public Market$MarketSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Market$MarketSlotProto.parseFrom(bytes);
    }

    @Override
    public Market$MarketSlotProto toProto() {
        return Market$MarketSlotProto.newBuilder()
                .setId(slotId.toProto())
                .setCount(count)
                .setCurrentPrice(price.toProto())
                .setFavourites(favorite)
                .setRating(rating)
                .setIndex(index)
                .setTime(time)
                .setLocked(locked)
                .build();
    }
}
