/*
 * Fifteen item kinds. getAll builds a new array on each call holding every constant in declaration
 * order, so changing a returned array doesn't affect other callers.
 */
package mobi.briderix.racing.android;

public enum ItemCategory {
    RESOURCE,
    BLUEPRINT,
    BLUEPRINT_GENERIC,
    UPGRADE,
    CAR,
    COUPON,
    TICKET,
    TAKE_APART_TICKET,
    LOOTBOX,
    TOOLS,
    CAR_KEY,
    SET_STICKER,
    CARLIMITS,
    VINYL_INFO,
    DESCRIPTION;

    public static ItemCategory[] getAll() {
        return new ItemCategory[]{RESOURCE, BLUEPRINT, BLUEPRINT_GENERIC, UPGRADE, CAR, COUPON, TICKET, TAKE_APART_TICKET, LOOTBOX, TOOLS, CAR_KEY, SET_STICKER, CARLIMITS, VINYL_INFO, DESCRIPTION};
    }
}
