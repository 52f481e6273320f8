/*
 * Base control that sets up a non-looping press animation on track 0 and advances it on each
 * update. Idle frames do nothing.
 */
package mobi.briderix.racing.android;

public abstract class PressableControl extends AnimatedControl {

    public PressableControl(int controlId, ItemSlotTable2 host) {
        super(controlId, host);
        view.setAnimation(0, "press", false).setTrackTime(0);

    }

    @Override
    public void onUpdate(float delta) {
        view.getAnimationState().update(delta);
    }

    @Override
    public void onIdle(float delta) {}
}
