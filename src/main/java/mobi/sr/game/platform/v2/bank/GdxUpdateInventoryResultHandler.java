package mobi.sr.game.platform.v2.bank;

import mobi.sr.game.a.b_2;
import mobi.sr.game.a.i;
import mobi.sr.game.platform.v2.PlatformApiException;

/**
 * Result handler for an inventory update. PlatformBankApiBase always reports success with a null
 * value.
 */
public class GdxUpdateInventoryResultHandler extends b_2<Object, PlatformApiException> {

    public GdxUpdateInventoryResultHandler(i<Object, PlatformApiException> callback) {
        super(callback);
    }
}
