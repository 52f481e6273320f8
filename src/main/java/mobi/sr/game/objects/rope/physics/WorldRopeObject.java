/*
 * Ties a physical Rope to the world worker's update cycle. create stores the rope, makes fresh
 * data carrying this object's id and fills it once. Each later dynamic fill copies the rope's
 * current anchors and link positions into that same data object. dispose marks the object so
 * canUpdate returns false and then destroys the rope's bodies.
 */
package mobi.sr.game.objects.rope.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.Box2DWorldWorker;

public class WorldRopeObject extends RopeObject implements AbstractWorldObject.FrameCountThresholder {

    private RopeData data;
    private RopeControl control;

    private Rope rope;
    private Box2DWorldWorker worker;
    private boolean disposing = false;

    public WorldRopeObject(long id,Box2DWorldWorker worker) {
        this.worker = worker;
        this.id = id;
    }

    @Override
    public IRopeData getData() {
        // Null until create has been called.
        return data;
    }

    @Override
    public RopeControl getControl() {
        return control;
    }

    @Override
    public void internalFillWorldDynamicData(float delta) {
        rope.fillDynamicData(data);
    }

    @Override
    public void internalFillWorldStaticData(float delta) {

    }

    @Override
    public void internalUpdate(float delta) {

    }

    @Override
    public boolean isCreated() {
        // Created requires both an attached rope and the base class's filled state.
        return rope != null && isFilled();
    }

    public void create(Rope rope) {
        this.rope = rope;
        this.control = new RopeControl() {
        };
        this.data = new RopeData();

        data.setId(getId());
        rope.fillDynamicData(data);
    }

    @Override
    public boolean canUpdate() {
        return !disposing;
    }

    @Override
    public void dispose() {
        // The flag is set before the bodies are destroyed, so canUpdate already refuses updates;
        // dispose before create throws because rope is still null.
        disposing = true;
        rope.destroy();
    }

    @Override
    public boolean isDestroyed() {
        return false;
    }
}
