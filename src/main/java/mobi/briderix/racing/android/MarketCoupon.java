/*
 * Represents a shop coupon made of a Money bundle and a level, with the sort order serving as its
 * id in the protobuf form. loadProto resets and then fills money, id and level, and toProto writes
 * those three back. resolveCouponType classifies the coupon by which reward components are
 * positive and caches the answer until reset. describe fills the localized title format with the
 * money text.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseCouponProto;

public class MarketCoupon extends AbstractLocalizedName implements ProtoParam<Base$BaseCouponProto> {

    public static enum CouponType{
        COINS,
        BUCKS,
        UPGRADE_POINTS,
        TOURNAMENT_POINTS,
        SWAP_POINTS,
        EXP,
        FUEL,
        NITRO,
        MIXED
    }

    /**
     * The bundle starts at all zeros, and loadProto and reset change this same instance.
     */
    public Money money = Money.withMoneyAndGold(0, 0);
    public CouponType cachedType;
    /**
     * The level stays -1 until the full constructor or loadProto sets it.
     */
    public int level = -1;

    public MarketCoupon(int sortOrder) {
        setSortOrder(sortOrder);
    }

    public MarketCoupon(int sortOrder, int level, int money, int gold, int laurels,
                        int tournamentPoints, int topPoints, int expPoints, int fuelPoints,
                        int nitroPoints) {
        this(sortOrder);

        this.money = Money.builder()
                .money(money)
                .gold(gold)
                .tournament(tournamentPoints)
                .top(topPoints)
                .exp(expPoints)
                .fuel(fuelPoints)
                .nitro(nitroPoints)
                .build();

        this.level = level;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public String getLabel() {
        return "marketCouponFilter";
    }

    @Override
    public String computeKey(Localizer j) {
        return "L_COUPON_FORMATTED_TITLE";
    }

    @Override
    public Money getIcon() {
        return buildMoneyProto();
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_COUPON;
    }

    public void loadProto(Base$BaseCouponProto proto) {
        reset();
        money.loadProto(proto.getMoney());
        setSortOrder(proto.getId());
        level = proto.getLevel();
    }

    public CouponType resolveCouponType(){
        // The type is cached only when some component is positive, so an all-zero coupon leaves
        // cachedType null and is scanned again on every call.
        if (cachedType != null) return cachedType;

        CouponType tmp = null;
        Money money = getMoneyCopy();
        List<Pair<CouponType, Integer>> list = new ArrayList<>();
        list.add(new Pair<CouponType, Integer>(CouponType.COINS, money.getMoney()));
        list.add(new Pair<CouponType, Integer>(CouponType.BUCKS, money.getGold()));
        list.add(new Pair<CouponType, Integer>(CouponType.TOURNAMENT_POINTS, money.getTournamentPoints()));
        list.add(new Pair<CouponType, Integer>(CouponType.SWAP_POINTS, money.getTopPoints()));
        list.add(new Pair<CouponType, Integer>(CouponType.EXP, money.getExpPoints()));
        list.add(new Pair<CouponType, Integer>(CouponType.FUEL, money.getFuelPoints()));
        list.add(new Pair<CouponType, Integer>(CouponType.NITRO, money.getNitroPoints()));

        for (Pair<CouponType, Integer> p : list){
            // Zero and negative amounts don't count toward the type.
            if (p.getSecond() <= 0) continue;

            // A second positive component makes the coupon MIXED: 100 coins plus 5 bucks gives
            // MIXED, while 50 fuel alone gives FUEL.
            if (tmp != null){
                tmp = CouponType.MIXED;
                break;
            }

            tmp = p.getFirst();
        }

        cachedType = tmp;
        // A coupon with no positive component is also reported as MIXED.
        return tmp != null ? tmp : CouponType.MIXED;
    }

    public int getLevel() {
        return level;
    }

    public Money getMoneyCopy() {
        return money.copy();
    }

    @Override
    public void reset() {
        money.reset();
        // Clearing cachedType makes the next resolveCouponType call scan the amounts again.
        cachedType = null;
        setSortOrder(-1);
    }

    public Money buildMoneyProto() {
        // This builds a new Money from getMoneyCopy() for display and for the icon.
        Money.MoneyBuilder moneyBuilder = Money.builder();
        moneyBuilder.money(getMoneyCopy());
        return moneyBuilder.build();
    }

    @Override
    public String describe(Localizer j) {
        // The superclass description serves as a format string, and its placeholder gets the money
        // text in the localizer's locale.
        return String.format(super.describe(j), buildMoneyProto().toLocalizedString(j.getLocale()));
    }

    @Override
    public Base$BaseCouponProto parseProto(byte[] value) throws InvalidProtocolBufferException {
        return Base$BaseCouponProto.parseFrom(value);
    }

    @Override
    public Base$BaseCouponProto toProto() {
        Base$BaseCouponProto.Builder builder = Base$BaseCouponProto.newBuilder();
        // The sort order is stored as the proto id, matching the way loadProto reads it back.
        builder.setId(getSortOrder()).setMoney(money.toProto()).setLevel(level);
        return builder.build();
    }
}
