/*
 * No-op level-up and purchase hooks that Statistics calls; subclasses override them.
 */
package mobi.sr.game.statistics;

public class AppsFlyerBase {
    public void onLevelUp(final int level) {}

    public void onPurchase(final String currency, final String orderId, final float price) {}
}
