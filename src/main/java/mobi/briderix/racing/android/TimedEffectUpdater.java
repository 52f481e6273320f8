/*
 * Passes 10 and the controller to its base class; each tick scales animation 0 of the view to
 * state.value.
 */
package mobi.briderix.racing.android;

public class TimedEffectUpdater extends OnOffSettingBase {

    public TimedEffectUpdater(ItemSlotTable2 controller) {
        super(10, controller);
    }

    @Override
    public void tick(float dt) {
        this.view.scaleAnimation(0, state.value);
    }
}
