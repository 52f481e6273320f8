/*
 * Binds the generic result handler to a bank purchase, carrying a BankPurchaseResult on success or
 * a PlatformApiException on failure; IPlatformBankApi.buyItem takes it.
 */
package mobi.sr.game.platform.v2.bank;

import mobi.sr.bank.BankPurchaseResult;
import mobi.sr.game.utils.GdxActionResultHandler;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.platform.v2.PlatformApiException;

public class GdxBuyItemResultHandler extends GdxActionResultHandler<BankPurchaseResult, PlatformApiException> {

    public GdxBuyItemResultHandler(IActionResultHandler<BankPurchaseResult, PlatformApiException> callback) {
        super(callback);
    }
}
