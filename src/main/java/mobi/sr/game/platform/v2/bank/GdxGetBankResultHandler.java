/*
 * Typed handler for the bank fetch: PlatformBankApiBase delivers the Bank to it through onSuccess,
 * or a PlatformApiException through onFailure.
 */
package mobi.sr.game.platform.v2.bank;

import mobi.sr.bank.Bank;
import mobi.sr.game.utils.GdxActionResultHandler;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.platform.v2.PlatformApiException;

public class GdxGetBankResultHandler extends GdxActionResultHandler<Bank, PlatformApiException> {

    public GdxGetBankResultHandler(IActionResultHandler<Bank, PlatformApiException> callback) {
        super(callback);
    }
}
