package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseCouponProto;
import mobi.sr.common.proto.compiled.Database$CouponDatabaseProto;

/**
 * Static registry of coupons keyed by id. It stays null until load runs, so any lookup before that
 * throws NullPointerException.
 */
public class CouponRegistry {

    public static TreeMap<Integer, MarketCoupon> entries;

    /**
     * Null for an id the loaded database lacks.
     */
    public static MarketCoupon getCoupon(int id) {
        return entries.get(id);
    }

    /**
     * Same as getCoupon.
     */
    public static MarketCoupon get(int id) {
        return getCoupon(id);
    }

    /**
     * Same as getCoupon.
     */
    public static MarketCoupon couponOf(int id) {
        return getCoupon(id);
    }

    /**
     * Replaces the whole map instead of merging. A repeated id keeps the last coupon read.
     */
    /**
     * Inventory key of a coupon stack: coupons have no individual id, so the unique id is -1.
     */
    public static ThingKey keyOf(int id) {
        return new ThingKey(ItemType.IT_COUPON, id, -1L);
    }

    public static synchronized void load(Database$CouponDatabaseProto proto) {
        entries = new TreeMap<>();

        for (Base$BaseCouponProto itemProto : proto.getItemsList()) {
            MarketCoupon item = new MarketCoupon(itemProto.getId());
            item.loadProto(itemProto);
            entries.put(item.getSortOrder(), item);
        }
    }

    /**
     * Coupons are written in ascending id order, since entries is a TreeMap.
     */
    public static Database$CouponDatabaseProto toProto() {
        Database$CouponDatabaseProto.Builder builder = Database$CouponDatabaseProto.newBuilder();
        for (MarketCoupon item : entries.values()) {
            builder.addItems(item.toProto());
        }
        return builder.build();
    }
}
