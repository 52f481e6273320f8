/*
 * An on/off setting built with 7 and a slot. Each tick passes the state's value to the view's
 * scale animation.
 */
package mobi.briderix.racing.android;

public class TimedAction extends OnOffSettingBase {

    public TimedAction(ItemSlotTable2 slot) {
        super(7, slot);
    }

    @Override
    public void tick(float timeDelta) {
        view.scaleAnimation(0, state.value);
    }
}
