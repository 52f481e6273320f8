package mobi.sr.game.platform.v2;

import mobi.sr.game.utils.GdxActionResultHandler;
import mobi.sr.game.utils.IActionResultHandler;

/**
 * Обработчик результата различных платформозависимых действий.
 *
 * @see GdxActionResultHandler
 * @param <R> Тип результата выполнения действия.
 */
public class GdxPlatformActionHandler<R> extends GdxActionResultHandler<R, PlatformApiException> {

    /**
     * Позволяет указать обработчик.
     *
     * @param handler Обработчик результатов действия.
     * @see GdxActionResultHandler
     */
    public GdxPlatformActionHandler(IActionResultHandler<R, PlatformApiException> handler) {
        // Fixes the error type to PlatformApiException and passes the handler on to the base class
        // unchanged.
        super(handler);
    }

}
