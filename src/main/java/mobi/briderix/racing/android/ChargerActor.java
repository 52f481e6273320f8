/*
 * Shows a fixed 412 by 486 animated charger whose animation is chosen by the selected index and
 * whose track time follows a tilt value. Each update passes throttle to updateTilt, which maps it
 * onto a tilt. act then moves the animation time toward that tilt every frame. Detaching resets
 * the tilt to zero.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.IntMap;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.SkeletonRenderer;

public class ChargerActor extends FixedSizeGroup {

    public final AnimatedActor2 charger;
    /**
     * Maps indexes in steps of ten to animation names in reverse order, so index 10 plays size_10
     * and index 100 plays size_1. Any other index gets null from get.
     */
    public final IntMap<String> sizeNames = createSizeNames();
    public float tilt = 0.0f;

    public ChargerActor(SkeletonRenderer callbacks) {
        super(412.0f, 486.0f);
        CarAtlasHolder asset = (CarAtlasHolder) GameApp.getInstance().getAssetManager().get("charger/charger");
        charger = WidgetUtils.createAnimatedActor(callbacks, asset, "size_1", 412.0f, 486.0f, true);
        addActor(charger);

        AnimationState as = charger.getAnimationState();
        as.getCurrent(0).setTrackTime(0.0f);
    }

    public final IntMap<String> createSizeNames() {
        IntMap<String> res = new IntMap<>(10);
        res.put(10, "size_10");
        res.put(20, "size_9");
        res.put(30, "size_8");
        res.put(40, "size_7");
        res.put(50, "size_6");
        res.put(60, "size_5");
        res.put(70, "size_4");
        res.put(80, "size_3");
        res.put(90, "size_2");
        res.put(100, "size_1");
        return res;
    }

    @Override
    public void onAttach(ListEvent peakTracker) {

    }

    @Override
    public void onDetach(ListEvent peakTracker) {
        tilt = 0.0f;
    }

    @Override
    public void onUpdate(ListEvent peakTracker) {
        updateTilt(peakTracker.throttle, peakTracker.currentSteering);
    }

    public void updateTilt(float throttle, float steering) {
        // norm gives throttle / 10000, so a throttle of 5000 yields 0.5 and a tilt of 2.0. Neither
        // call clamps, so throttle outside 0..10000 gives a tilt outside 0..4. The steering
        // argument is not read.
        tilt = MathUtils.lerp(0.0f, 4.0f, MathUtils.norm(0.0f, 10000.0f, throttle));
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Scaling the step by delta times 5 makes the approach speed follow frame time, not frame
        // rate.
        WidgetUtils.approachTime(charger, tilt, delta * 5.0f);
    }

    @Override
    public void setSelectedIndex(int selectedIndex, boolean animate) {
        super.setSelectedIndex(selectedIndex, animate);

        refreshSizeLabel();
    }

    public final void refreshSizeLabel() {
        String newSize = sizeNames.get(selectedIndex);
        charger.setAnimation(0, newSize, true);
        // Rewinds the new animation to time zero so each size change starts from its first pose.
        charger.getAnimationState().getCurrent(0).setTrackTime(0.0f);
    }
}
