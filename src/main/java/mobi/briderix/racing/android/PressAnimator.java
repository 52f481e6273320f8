/*
 * Drives the non-looping "press" animation on track 0 by setting its track time directly from the
 * time passed to update; finish does nothing.
 */
package mobi.briderix.racing.android;

public class PressAnimator extends AnimatedEffect {

    public PressAnimator(ItemSlotTable2 target) {
        super(18, target);
        view.setAnimation(0, "press", false).setTrackTime(0.0F);
    }

    @Override
    public void finish(float p) {
    }

    @Override
    public void update(float time) {
        view.getAnimationState().getCurrent(0).setTrackTime(time);
    }

    public float progress = 0;

}
