/*
 * Base for the layered rope objects. It stores the world manager passed to init and returns itself
 * from getWrapped. getLast follows getWrapped until it reaches an object that returns itself,
 * which is the innermost layer; destroy, dispose and fillData do nothing here.
 */
package mobi.sr.game.objects.rope.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.WorldManager;

public abstract class RopeObject extends AbstractWorldObject<IRopeData, RopeControl> {

    protected WorldManager manager;

    @Override
    public RopeObject init(WorldManager manager) {
        this.manager = manager;
        return this;
    }

    public WorldManager getManager() {
        return manager;
    }

    @Override
    public RopeObject getWrapped() {
        return this;
    }

    public final RopeObject getLast() {
        RopeObject w = this;
        // The walk stops only at a self-wrapping object; a layer whose getWrapped returns null
        // makes the next call throw.
        while (w != w.getWrapped()) {
            w = w.getWrapped();
        }
        return w;
    }

    public void destroy() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void fillData(IRopeData srcData) {

    }
}
