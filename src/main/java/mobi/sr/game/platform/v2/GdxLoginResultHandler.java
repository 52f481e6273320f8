package mobi.sr.game.platform.v2;

import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.platform.v2.social.SocialData;

/**
 * Этот класс представляет собой обработчик результата логина для GDX приложения.
 *
 * @see IActionResultHandler
 */
public class GdxLoginResultHandler extends GdxPlatformActionHandler<SocialData> {

    /**
     * Fixes the result type to SocialData. All behaviour comes from the base handler.
     */
    public GdxLoginResultHandler(IActionResultHandler<SocialData, PlatformApiException> handler) {
        super(handler);
    }

}
