/*
 * Wraps each UpgradeSlotWidget3 in a new UpgradeSlotView2, creating a fresh view on every call.
 */
package mobi.briderix.racing.android;

public class LayerConverter implements Converter7<UpgradeSlotWidget3, UpgradeSlotView2> {

    @Override
    public UpgradeSlotView2 convert(final UpgradeSlotWidget3 widget) {
        return new UpgradeSlotView2(widget);
    }
}
