/*
 * Wraps a physics overpass as a world object whose state is read through data and whose commands
 * arrive through control. attach must run before the overpass exists: it builds the body in the
 * owner's world from the params' position and distance and copies its position and front and rear
 * X once into data. Until attach, and after dispose, isActive is false.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassControlProto;
import mobi.sr.game.objects.overpass.physics.Overpass;

/**
 * World-side overpass. attach builds the Box2D overpass from its params and takes one snapshot of
 * its position and roller X values; roller commands are queued and applied on the next update.
 */
public class OverpassWorldObject extends AbstractEventView {
    public GameWorld owner;
    public Overpass overpass;
    public final OverpassObject2 data = new OverpassObject2();
    public boolean destroyed;

    public final OverpassControl control = new OverpassControl(this);

    public OverpassWorldObject(long id, GameWorld owner) {
        this.owner = owner;
        this.id = id;
        // The snapshot carries the same id as the object.
        this.data.id = id;
    }

    /**
     * Calling it again builds a new overpass and replaces the reference.
     */
    public void attach(OverpassObject params) {
        this.overpass = new Overpass(this.owner.getWorld(), params.getPosition(), params.getDistance());
        this.data.position.set(this.overpass.getPosition());
        this.data.frontX = this.overpass.getFrontX();
        this.data.rearX = this.overpass.getRearX();
    }

    @Override
    public mobi.briderix.racing.android.Overpass getData() {
        return this.data;
    }

    @Override
    public SelectionListener4 getContext() {
        return this.control;
    }

    @Override
    public boolean isActive() {
        return this.overpass != null && !this.destroyed;
    }

    @Override
    public boolean isDestroyed() {
        return this.destroyed;
    }

    /**
     * Queued roller commands are applied only here, after the base update, so a command queued
     * between ticks takes effect on the next one.
     */
    @Override
    public void update(float delta) {
        super.update(delta);
        this.control.flush();
    }

    @Override
    public void dispose() {
        super.dispose();
        // The overpass reference is kept, but isActive now reports false.
        this.destroyed = true;
    }

    /**
     * Queued roller commands; any other mode is ignored.
     */
    public class OverpassControl extends MessageQueue<OverpassControlData> implements SelectionListener4 {

        public OverpassControl(ManagedResource host) {
            super(host);
        }

        @Override
        public void dispatch(OverpassControlData item) {
            // A command that is flushed before attach is dropped, not held.
            if (OverpassWorldObject.this.overpass == null) {
                return;
            }
            ObjectDataContainer$OverpassControlProto.RollerMode mode = item.getOverpassType();
            if (mode == ObjectDataContainer$OverpassControlProto.RollerMode.RELEASE_ROLLERS) {
                OverpassWorldObject.this.overpass.releaseRollers();
            } else if (mode == ObjectDataContainer$OverpassControlProto.RollerMode.BLOCK_ROLLERS) {
                OverpassWorldObject.this.overpass.blockRollers();
            }
        }
    }
}
