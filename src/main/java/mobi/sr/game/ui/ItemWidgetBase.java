package mobi.sr.game.ui;

import mobi.sr.game.ui.base.Container;

/**
 *
 * Базовый класс для виджетов-предметов
 */
public class ItemWidgetBase extends Container {

    /**
     * Получить клон текущего виджета
     *
     * @return клон
     */
    public <T> T getCopy() {
        // The base version always returns null, so callers must handle null.
        return null;
    }
}
