/*
 * Base world object for viewports. It keeps the world manager passed to init and drops it on
 * dispose. Its id stays at -1 unless a subclass assigns one.
 */
package mobi.sr.game.objects.viewport.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldObject;

public abstract class ViewportObject extends AbstractWorldObject<ViewportData, ViewportControl> {

    /** Менеджер мира */
    protected WorldManager worldManager;
    /** Номер объекта */
    protected long id = -1;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public WorldObject<ViewportData, ViewportControl> init(WorldManager worldManager) {
        this.worldManager = worldManager;
        // Returns the same instance, so creation and init can be chained in one expression.
        return this;
    }

    @Override
    public void dispose() {
        this.worldManager = null;
    }

    @Override
    public void fillData(ViewportData data) {

    }

    @Override
    public boolean isCreated() {
        return false;
    }

    @Override
    public boolean isDestroyed() {
        return false;
    }
}
