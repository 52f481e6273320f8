/*
 * Drives a vehicle animation that switches between an active clip and an idle clip, and starts in
 * the idle one.
 */
package mobi.briderix.racing.android;

public class ActivityIndicator extends VehicleAnimator {

    public ActivityIndicator(CarAtlasHolder animatedValue) {
        super(animatedValue);
        // Called from the constructor so that a new indicator begins in the idle state.
        setActive(false);
    }

    @Override
    public void setupBundle(CarAtlasHolder.Bundle2 param) {
        param.getDrawables().setScale(0.0020833334f, 0.0020833334f);
    }

    public void setActive(boolean active) {
        getAnimator().play(0, active ? "active" : "idle", active, 0.0f);
    }
}
