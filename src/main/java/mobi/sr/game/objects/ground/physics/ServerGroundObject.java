/*
 * Server-side ground that forwards data, control and the created and destroyed flags straight to
 * the wrapped object; update does nothing, so every reported change comes from the wrapped object,
 * which must be non-null for these getters.
 */
package mobi.sr.game.objects.ground.physics;

import mobi.sr.game.world.WorldObject;

/**
 * Серверный объект земли
 *
 */
public class ServerGroundObject extends GroundObject {

    @Override
    public void update(float delta) {
        // do nothing
    }

    @Override
    public GroundData getData() {
        return getWrapped().getData();
    }

    @Override
    public GroundControl getControl() {
        return getWrapped().getControl();
    }

    @Override
    public boolean isCreated() {
        return getWrapped().isCreated();
    }

    @Override
    public boolean isDestroyed() {
        return getWrapped().isDestroyed();
    }

    /**
     * Создает объект
     *
     * @param wrapped - ссылка на обертываемый объект
     */
    public ServerGroundObject(WorldObject<GroundData, GroundControl> wrapped) {
        super(wrapped);
    }
}
