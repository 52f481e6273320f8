/*
 * Holds a coupon template's rewards and derives its type, price and display name from them.
 * loadFromProto resets the rewards, cached type and level, then fills money, fuel, experience,
 * level and linked id from the proto. buildMoney merges the money with fuel and experience into
 * one Money. That Money is both the price and the value formatted into the name. The coupon type
 * is computed from the same amounts on first request and kept until the next reset.
 */
package mobi.sr.logic.coupon.base;

import mobi.briderix.racing.android.ItemType;
import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.Localizer;
import mobi.briderix.racing.android.Pair;
import mobi.sr.common.proto.compiled.Base$BaseCouponProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.inventory.BaseThing;
import mobi.sr.logic.money.Money;

/**
 * Coupon template: a money bundle plus fuel and experience amounts, loaded from Base$BaseCouponProto.
 */
public class BaseCoupon extends BaseThing implements IBaseLoader {

    /**
     * Null until getCouponType first runs and again after reset. It also stays null when no amount
     * is positive, so that case is recomputed on every call.
     */
    private CouponType cachedType;

    private Money money = new Money(0, 0);
    private int fuelAmount = 0;
    private int expAmount = 0;
    /**
     * Stays -1 until a proto supplies a linked id; reset leaves it untouched and only
     * loadFromProto overwrites it.
     */
    private int linkedId = -1;

    public CouponType getCouponType() {
        if (this.cachedType != null) {
            return this.cachedType;
        }

        Money money = getBaseMoney();
        List<Pair<CouponType, Integer>> props = new ArrayList<>();
        props.add(new Pair<>(CouponType.COINS, money.getMoney()));
        props.add(new Pair<>(CouponType.BUCKS, money.getGold()));
        props.add(new Pair<>(CouponType.UPGRADE_POINTS, money.getBlueprintPoints()));
        props.add(new Pair<>(CouponType.TOURNAMENT_POINTS, money.getTournamentPoints()));
        props.add(new Pair<>(CouponType.SWAP_POINTS, money.getTopPoints()));
        props.add(new Pair<>(CouponType.EXP, this.getExp()));
        props.add(new Pair<>(CouponType.FUEL, this.getFuel()));

        // A single positive component gives its own type, several give MIXED
        CouponType currentType = null;
        // Example: 100 coins and 5 gold make COINS the type first, then BUCKS turns it into MIXED
        // and the loop stops; 50 fuel alone gives FUEL.
        for (Pair<CouponType, Integer> prop : props) {
            if (prop.getSecond() <= 0) {
                continue;
            }

            if (currentType != null) {
                currentType = CouponType.MIXED;
                break;
            }

            currentType = prop.getFirst();
        }

        this.cachedType = currentType;
        // With no positive amount the caller still gets MIXED, even though nothing is cached.
        return this.cachedType != null ? this.cachedType : CouponType.MIXED;
    }

    public int getExp() {
        return this.expAmount;
    }

    public int getFuel() {
        return this.fuelAmount;
    }

    public int getLinkedId() {
        return this.linkedId;
    }

    public Money getBaseMoney() {
        return this.money.copy();
    }

    public Money buildMoney() {
        Money.MoneyBuilder builder = Money.newBuilder();
        builder.copyFrom(this.getBaseMoney());
        builder.expPoints(this.getExp());
        builder.fuelPoints(this.getFuel());
        return builder.build();
    }

    /**
     * Drops the cached type so the next getCouponType call recomputes it from the new amounts, and
     * marks the level as -1.
     */
    public void reset() {
        this.money.clear();
        this.fuelAmount = 0;
        this.expAmount = 0;
        this.cachedType = null;
        this.setLevel(-1);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    protected String computeName(Localizer context) {
        return "L_COUPON_FORMATTED_TITLE";
    }

    public void loadFromProto(Base$BaseCouponProto baseCouponProto) {
        this.reset();
        this.money.applyProto(baseCouponProto.getMoney());
        this.fuelAmount = baseCouponProto.getFuel();
        this.expAmount = baseCouponProto.getExp();
        this.setLevel(baseCouponProto.getLevel());
        this.linkedId = baseCouponProto.getLinkedId();
    }

    @Override
    public void fromProto(Object proto) {
        this.loadFromProto((Base$BaseCouponProto) proto);
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_COUPON;
    }

    @Override
    public Money getPrice() {
        return buildMoney();
    }

    @Override
    public Base$BaseCouponProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseCouponProto.parseFrom(bytes);
    }

    @Override
    public String getLocalizedName(Localizer context) {
        // The localized name is used as a format string, and the merged money, formatted for the
        // localizer's language tag, is filled into it.
        return String.format(super.getLocalizedName(context), buildMoney().format(java.util.Locale.forLanguageTag(context.getLocale())));
    }

    @Override
    public String getTitle() {
        return "marketCouponFilter";
    }

    public enum CouponType {
        COINS,
        BUCKS,
        UPGRADE_POINTS,
        TOURNAMENT_POINTS,
        SWAP_POINTS,
        EXP,
        FUEL,
        MIXED
    }

}
