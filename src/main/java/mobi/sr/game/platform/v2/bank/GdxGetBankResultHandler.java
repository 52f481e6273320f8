package mobi.sr.game.platform.v2.bank;

import mobi.sr.bank.Bank;
import mobi.sr.game.a.b_2;
import mobi.sr.game.a.i;
import mobi.sr.game.platform.v2.PlatformApiException;

/**
 * Result handler for loading the bank. Success carries a Bank and failure a PlatformApiException.
 */
public class GdxGetBankResultHandler extends b_2<Bank, PlatformApiException> {

    public GdxGetBankResultHandler(i<Bank, PlatformApiException> callback) {
        super(callback);
    }
}
