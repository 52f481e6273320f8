/*
 * Wheel actor that relays its state to the parent's rear wheels: creation attaches it there, speed
 * scaling sets their brake, and activation toggles their headlights.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.bus.MBassador;

public class CarActor extends PhysicalWheel {
    public CarActor(ScreenServices physics, GameUnit g2, MBassador<WorldEvent> level) {
        super(physics, g2, level);
    }

    @Override
    public void create(final BlastModel config) {
        // The config is loaded before super.create runs, so creation works with it already
        // applied.
        super.loadConfig(config, false);
        super.create(config);

        super.attachTo(getParent().getRearWheels());
    }

    @Override
    public void update(final float delta) {
        super.update(delta);
    }

    @Override
    public float scaleSpeed(float delta) {
        super.scaleSpeed(delta);
        // The result of super.scaleSpeed is discarded; delta itself becomes the rear-wheel brake
        // value and is returned unchanged.
        getParent().getRearWheels().setBrake(delta);
        return delta;
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        getParent().getRearWheels().setHeadlights(active);
    }
}
