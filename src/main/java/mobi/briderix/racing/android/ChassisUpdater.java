/*
 * On each tick, refreshes the layer's view from its state's current value and base through
 * WidgetUtils.
 */
package mobi.briderix.racing.android;

public class ChassisUpdater extends StateDrivenLayer {
    public ChassisUpdater(int layerId, ItemSlotTable2 effects) {
        super(2, layerId, effects);
    }

    @Override
    public void tick(float scale) {
        WidgetUtils.update(view, state.value, state.base);
    }
}
