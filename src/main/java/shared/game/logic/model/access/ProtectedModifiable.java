package shared.game.logic.model.access;

/**
 * Объект с защищенными полями (уровень, опыт...), изменение которых проверяется отдельно.
 */
public interface ProtectedModifiable {

    /**
     * Проверка права на изменение защищенных полей.
     */
    void checkProtectedModify();
}
