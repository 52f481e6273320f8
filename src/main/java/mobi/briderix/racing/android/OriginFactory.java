/*
 * Returns Money.withMoneyAndGold(0, 0) for every item, including null.
 */
package mobi.briderix.racing.android;

public final class OriginFactory {
    public static Money origin(Item2 item) {
        return Money.withMoneyAndGold(0, 0);
    }
}
