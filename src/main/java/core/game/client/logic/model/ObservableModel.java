package core.game.client.logic.model;

/**
 * Модель, которая помечает свои изменения: сеттеры вызывают markChanged, загрузка целиком
 * вызывает notifyChanged, сохранение подтверждает изменения через commitChanges.
 */
public abstract class ObservableModel {

    /** Есть неподтвержденные изменения */
    private boolean changed = false;

    /**
     * Пометить модель измененной.
     */
    public void markChanged() {
        changed = true;
    }

    /**
     * Оповестить об изменении модели целиком.
     */
    public void notifyChanged() {
        markChanged();
        onNotifyChanged();
    }

    /**
     * Подтвердить изменения.
     */
    public void commitChanges() {
        onCommit();
        changed = false;
    }

    public boolean isChanged() {
        return changed;
    }

    protected void onNotifyChanged() {
    }

    protected void onCommit() {
    }
}
