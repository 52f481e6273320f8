/*
 * Starts the on_off animation on track 0 without looping, then on every tick scales that track by
 * state.switchValue.
 */
package mobi.briderix.racing.android;

public class AutoOnOffTask extends AnimatedTask {
    public AutoOnOffTask(ItemSlotTable2 parent) {
        super(17, parent);
        this.view.setAnimation(0, "on_off", false);
    }

    @Override
    public void tick(float delta) {
        this.view.scaleAnimation(0, state.switchValue);
    }
}
