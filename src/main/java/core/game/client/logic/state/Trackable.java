package core.game.client.logic.state;

/**
 * Объект, который помечает изменения своих данных и своего содержимого.
 */
public interface Trackable {

    void markChanged();

    void markContentChanged();
}
