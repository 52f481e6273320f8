/*
 * Deprecated AppsFlyerBase implementation whose level-up and purchase callbacks do nothing; the
 * stored context is not read in this class.
 */
package mobi.briderix.sr.android.statistics;

import android.content.Context;

import mobi.sr.game.statistics.AppsFlyerBase;

@Deprecated
public class AppsFlyerAndroidImpl extends AppsFlyerBase {

    private Context context;

    public AppsFlyerAndroidImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onLevelUp(int level) {
    }

    @Override
    public void onPurchase(String productId, String currency, float price) {
    }

}
