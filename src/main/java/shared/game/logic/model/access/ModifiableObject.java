package shared.game.logic.model.access;

/**
 * Объект, который можно изменять; checkModify ничего не запрещает (как у User).
 */
public abstract class ModifiableObject implements Modifiable {

    @Override
    public void checkModify() {
    }
}
