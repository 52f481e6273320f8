package mobi.sr.game.platform.v2;

import mobi.sr.game.a.b_2;
import mobi.sr.game.a.i;

/**
 * Обработчик результата различных платформозависимых действий.
 *
 * @see b_2
 * @param <R> Тип результата выполнения действия.
 */
public class GdxPlatformActionHandler<R> extends b_2<R, PlatformApiException> {

    /**
     * Позволяет указать обработчик.
     *
     * @param handler Обработчик результатов действия.
     * @see b_2
     */
    public GdxPlatformActionHandler(i<R, PlatformApiException> handler) {
        // Fixes the error type to PlatformApiException and passes the handler on to the base class
        // unchanged.
        super(handler);
    }

}
