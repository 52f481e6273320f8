/*
 * One time slice of market trading history loaded from protobuf: sold and bought totals and
 * counts, a timestamp and a Money volume. newInstance builds a slice and fills it in one step, and
 * toString joins the fields with spaces.
 */
package mobi.sr.logic.market;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Market$MarketHistorySliceProto;

import mobi.sr.logic.money.Money;

public class MarketHistorySlice implements IBaseLoader<Market$MarketHistorySliceProto>  {
    private int soldTotal;
    private int buyTotal;
    private int timestamp;
    private int soldCount;
    private int buyCount;

    /**
     * Starts as a zero Money because fromProto fills this object in place with applyProto.
     */
    private Money volume = new Money(0, 0);


    /**
     * Adds soldTotal, soldCount, buyCount and the other slice's soldCount, with a null other
     * counting as 0. For example, soldTotal 10, soldCount 2, buyCount 3 and other soldCount 4 give
     * 19.
     */
    public int totalWith(MarketHistorySlice other) {
        int otherSold = (other == null ? 0 : other.getSoldCount());
        return this.soldTotal + this.soldCount + buyCount + otherSold;
    }

    public int getBuyTotal() {
        return buyTotal;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public Money getVolume() {
        return volume;
    }

    @Override
    public String toString() {
        // The field order is soldTotal, buyTotal, timestamp, soldCount, buyCount, then the volume
        // text, each followed by a space.
        String result = "";
        result += soldTotal + " ";
        result += buyTotal + " ";
        result += timestamp + " ";
        result += soldCount + " ";
        result += buyCount + " ";
        result += volume.toText();
        return result;
    }

    public static MarketHistorySlice newInstance(Market$MarketHistorySliceProto proto) {
        MarketHistorySlice result = new MarketHistorySlice();
        result.fromProto(proto);
        return result;
    }

    @Override
    public void fromProto(Market$MarketHistorySliceProto proto) {
        timestamp = proto.getTimestamp();
        buyTotal = proto.getBuyTotal();
        soldTotal = proto.getSoldTotal();
        volume.applyProto(proto.getVolume());
        soldCount = proto.getSoldCount();
        buyCount = proto.getBuyCount();
    }

    @Override
    public Market$MarketHistorySliceProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Market$MarketHistorySliceProto.parseFrom(bytes);
    }
}
