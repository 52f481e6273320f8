package mobi.sr.game.ui.base;

public interface IUpdatableWidget {

    /**
     * Подготовка данных для обновления.
     */
    void needsUpdate();

    /**
     * Обновление.
     */
    void updateWidget();
}
