/*
 * Wheel object that drives the parent's front wheels. On create it loads its config, runs the base
 * creation, then attaches to the front wheels. Later speed changes are passed on as the front
 * wheels' brake value, and activation turns their headlights on or off.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.bus.MBassador;

public class ParentSyncedScreen extends PhysicalWheel {
    public ParentSyncedScreen(ScreenServices services, GameUnit parent, MBassador<WorldEvent> bus) {
        super(services, parent, bus);
    }

    @Override
    public void create(BlastModel gameWorld) {
        // The config is loaded before the base create runs.
        loadConfig(gameWorld, true);
        super.create(gameWorld);
        attachTo(getParent().getFrontWheels());
    }

    @Override
    public float scaleSpeed(float newSpeed) {
        // The base result is dropped; the caller gets newSpeed back unchanged, and the same value
        // is set as the front wheels' brake.
        super.scaleSpeed(newSpeed);
        getParent().getFrontWheels().setBrake(newSpeed);
        return newSpeed;
    }

    @Override
    public void setActive(boolean isActive) {
        super.setActive(isActive);
        getParent().getFrontWheels().setHeadlights(isActive);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }
}
