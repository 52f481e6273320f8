package mobi.sr.game.objects.bricks.physics;

/**
 * Базовый класс для работы с кирпичами, которые работают на сервере. Такие
 * кирпичи производят только взаимодействие с обектом физического мира и не более.
 *
 * @see BrickObject
 */
public class ServerBrickObject extends BrickObject {

    @Override
    public BrickControl getControl() {
        // Server bricks expose neither control nor data. Both getters return null, and update does
        // nothing.
        return null;
    }

    @Override
    public IBrickData getData() {
        return null;
    }

    @Override
    public void update(float delta) {

    }
}
