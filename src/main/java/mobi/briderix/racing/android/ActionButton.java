/*
 * Drives the press animation by hand: the constructor sets the non-looping press animation on
 * track 0 at time zero, and setProgress sets that track's time directly.
 */
package mobi.briderix.racing.android;

public class ActionButton extends AnimatedWidget {

    public ActionButton(int idx, ItemSlotTable2 slot) {
        super(idx, slot);

        view.setAnimation(0, "press", false).
                setTrackTime(0.0f);
    }

    @Override
    public void onProgress(float delta) {
    }

    @Override
    public void setProgress(float delta) {
         view.getAnimationState().getCurrent(0).setTrackTime(delta);
    }
}
