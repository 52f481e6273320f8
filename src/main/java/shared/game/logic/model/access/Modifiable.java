package shared.game.logic.model.access;

/**
 * Объект, который проверяет право на изменение перед каждым изменением.
 */
public interface Modifiable {

    /**
     * Проверка права на изменение.
     */
    void checkModify();
}
