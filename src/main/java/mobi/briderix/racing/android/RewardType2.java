/*
 * Lists the reward kinds. getAll builds a new array holding all six in declaration order.
 */
package mobi.briderix.racing.android;

public enum RewardType2
{
    NONE,
    LOOTBOX,
    CAR,
    COUPON,
    UPGRADE,
    ITEM;

    public static RewardType2[] getAll()
    {
        return new RewardType2[] {
            NONE, LOOTBOX, CAR, COUPON, UPGRADE,
            ITEM
        };
    }
}
