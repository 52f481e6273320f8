package mobi.briderix.racing.android;

public class WrappedStage extends UpgradeWidget {

    public WrappedStage(CarSlot carSlot, UpgradeSlot slot) {
        super(carSlot, slot);
        // Removes every listener on this actor, including any added by the parent constructor.
        clearListeners();
    }

    @Override
    public UpgradeSlotWidget3 createContent(UpgradeStyle style) {
        UpgradeSlotWidget2 widget = new UpgradeSlotWidget2(style);
        // The content is drawn at 0.9 scale and is always active.
        widget.setScaleFactor(.9f);
        widget.setActive(true);
        return widget;
    }
}
