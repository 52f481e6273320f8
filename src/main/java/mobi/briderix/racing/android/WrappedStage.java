/*
 * Upgrade widget whose listeners are cleared right after construction and whose content is an
 * active slot widget drawn at 90% scale.
 */
package mobi.briderix.racing.android;

public class WrappedStage extends UpgradeWidget {

    public WrappedStage(CarSlot carSlot, UpgradeSlot slot) {
        super(carSlot, slot);
        // This runs after super, so it also drops any listeners the parent constructor attached.
        clearListeners();
    }

    @Override
    public UpgradeSlotWidget3 createContent(UpgradeStyle style) {
        UpgradeSlotWidget3 widget = new UpgradeSlotWidget3(style);
        widget.setScale(.9f);
        widget.setActive(true);
        return widget;
    }
}
