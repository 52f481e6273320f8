/*
 * Holds one market's id and three prices loaded from a protobuf record, with parse turning bytes
 * into the record and fromProto copying it in. selectAmount reads, from any Money, the amount in
 * the currency that priceOne is set in.
 */
package mobi.sr.logic.market;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseMarketProto;

import mobi.sr.logic.money.Money;

public class BaseMarket implements IBaseLoader<Base$BaseMarketProto> {
    /**
     * Stays -1 until fromProto runs.
     */
    private int marketId = -1;
    /**
     * The three prices start as empty Money objects because fromProto calls applyProto on these
     * existing objects instead of assigning new ones.
     */
    private Money priceOne = Money.create();
    private Money priceTwo = Money.create();
    private Money priceThree = Money.create();

    public boolean hasPriceOne() {
        return (this.priceOne.getBlueprintPoints() > 0);
    }

    // Picks the amount of the currency that this market's price is given in.
    public int selectAmount(Money money) {
        // The checks run in a fixed order: gold, blueprint points, top points, tournament points.
        // The first currency with a positive amount in priceOne decides. For example, priceOne
        // with gold 5 and blueprint points 3 returns money.getGold(). If none is positive, the
        // plain money amount is returned.
        if (hasFirstKind()) {
            return money.getGold();
        }
        if (hasPriceOne()) {
            return money.getBlueprintPoints();
        }
        if (hasSecondKind()) {
            return money.getTopPoints();
        }
        if (hasThirdKind()) {
            return money.getTournamentPoints();
        }
        return money.getMoney();
    }

    public int getId() {
        return marketId;
    }

    /**
     * MarketSlot.getEffectivePrice falls back to this price when the slot has none of its own.
     */
    public Money getPriceThree() {
        return priceThree;
    }

    /**
     * This test and the two below look only at priceOne, never at priceTwo or priceThree.
     */
    public boolean hasFirstKind() {
        return priceOne.getGold() > 0;
    }

    public boolean hasSecondKind() {
        return priceOne.getTopPoints() > 0;
    }

    public boolean hasThirdKind() {
        return priceOne.getTournamentPoints() > 0;
    }

    @Override
    public Base$BaseMarketProto parse(byte[] arr) throws InvalidProtocolBufferException {
        return Base$BaseMarketProto.parseFrom(arr);
    }

    @Override
    public void fromProto(Base$BaseMarketProto proto) {
        this.marketId = proto.getId();
        priceOne.applyProto(proto.getPriceOne());
        proto.getName();
        proto.getTitle();
        proto.getIcon();
        priceTwo.applyProto(proto.getPriceTwo());
        priceThree.applyProto(proto.getPriceThree());
        proto.getOrder();
        proto.getLevel();
    }

}
