/*
 * Base for trailer world objects: it stores the owning WorldManager and an id, and reports created
 * once init has supplied a non-null manager. Here dispose and fillData do nothing and isDestroyed
 * is always false; WorldTrailerObject overrides isCreated and dispose.
 */
package mobi.sr.game.objects.trailer.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.WorldManager;

public abstract class TrailerObject extends AbstractWorldObject<ITrailerData, TrailerControl> {

    protected WorldManager manager;
    protected long id = -1;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public TrailerObject init(WorldManager manager) {
        this.manager = manager;
        return this;
    }

    @Override
    public boolean isCreated() {
        return manager != null;
    }

    @Override
    public void dispose() {

    }

    @Override
    public void fillData(ITrailerData data) {

    }

    @Override
    public boolean isDestroyed() {
        return false;
    }

}
