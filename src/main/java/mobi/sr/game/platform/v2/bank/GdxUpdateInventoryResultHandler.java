/*
 * Handler for the inventory refresh with no payload: notifyUpdateInventorySuccess passes null to
 * onSuccess, and failures arrive as PlatformApiException.
 */
package mobi.sr.game.platform.v2.bank;

import mobi.sr.game.utils.GdxActionResultHandler;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.platform.v2.PlatformApiException;

public class GdxUpdateInventoryResultHandler extends GdxActionResultHandler<Object, PlatformApiException> {

    public GdxUpdateInventoryResultHandler(IActionResultHandler<Object, PlatformApiException> callback) {
        super(callback);
    }
}
