package mobi.sr.game.platform.v2.bank;

import mobi.sr.bank.BankPurchaseResult;
import mobi.sr.game.a.b_2;
import mobi.sr.game.a.i;
import mobi.sr.game.platform.v2.PlatformApiException;

/**
 * Result handler for buying a bank item. Success carries a BankPurchaseResult and failure a
 * PlatformApiException.
 */
public class GdxBuyItemResultHandler extends b_2<BankPurchaseResult, PlatformApiException> {

    public GdxBuyItemResultHandler(i<BankPurchaseResult, PlatformApiException> callback) {
        super(callback);
    }
}
