/*
 * Switches a vehicle animator between "active" and "idle" animations on track 0, starting idle,
 * and scales every bundle's drawables down.
 */
package mobi.briderix.racing.android;

public class ActiveCarAnimation extends VehicleAnimator {

    public ActiveCarAnimation(CarAtlasHolder holder) {
        super(holder);
        setActive(false);
    }

    public void setActive(boolean active) {
        getAnimator().play(0, active ? "active" : "idle", active, 0);
    }

    @Override
    public void setupBundle(CarAtlasHolder.Bundle2 skeleton) {
        // The factor equals 1/480 on both axes.
        skeleton.getDrawables().setScale(0.0020833334f, 0.0020833334f);
    }
}
