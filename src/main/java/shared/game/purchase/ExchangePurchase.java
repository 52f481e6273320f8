package shared.game.purchase;

import mobi.sr.bank.ExchangeItem;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;
import mobi.sr.logic.money.Money;

/**
 * An exchange of one currency for another (UserController.applyExchange): the price paid, the
 * reward given and, when the exchange grants one, a coupon.
 */
public class ExchangePurchase {

    private final Money price;
    private final Money reward;
    private final Coupon$CouponProto coupon;

    /**
     * The exchange of an item from the bank's exchange list: its from-money is paid, its to-money
     * given; such an item carries no coupon.
     */
    public ExchangePurchase(ExchangeItem item) {
        this.price = item.getFromMoney();
        this.reward = item.getToMoney();
        this.coupon = null;
    }

    public Money getPrice() {
        return price;
    }

    public Money getReward() {
        return reward;
    }

    /** The coupon granted with the exchange, or null. */
    public Coupon$CouponProto getCoupon() {
        return coupon;
    }
}
