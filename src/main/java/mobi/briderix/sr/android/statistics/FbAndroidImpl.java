/*
 * Forwards the game's Facebook statistics calls to the AppEventsLogger supplied by the caller.
 */
package mobi.briderix.sr.android.statistics;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

import mobi.sr.game.statistics.FbBase;

public class FbAndroidImpl extends FbBase {

    final AppEventsLogger logger;

    public FbAndroidImpl(AppEventsLogger logger) {
        this.logger = logger;
    }

    @Override
    public void logPurchase(float price) {
        // The float is widened to double before BigDecimal.valueOf, so 0.99f is logged as
        // 0.9900000095367432; the currency is always USD.
        logger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance("USD"));
    }

    @Override
    public void logEvent(String eventName) {
        logger.logEvent(eventName);
    }

    @Override
    public void logLevel3() {
        // Logs the standard achieved-level event without any level value.
        logger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL);
    }

    @Override
    public void logTutorialComplete() {
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL);
    }

}
