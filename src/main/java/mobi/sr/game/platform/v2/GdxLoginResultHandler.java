package mobi.sr.game.platform.v2;

import mobi.sr.game.a.i;
import mobi.sr.game.platform.v2.social.SocialData;

/**
 * Этот класс представляет собой обработчик результата логина для GDX приложения.
 *
 * @see i
 */
public class GdxLoginResultHandler extends GdxPlatformActionHandler<SocialData> {

    /**
     * Fixes the result type to SocialData. All behaviour comes from the base handler.
     */
    public GdxLoginResultHandler(i<SocialData, PlatformApiException> handler) {
        super(handler);
    }

}
