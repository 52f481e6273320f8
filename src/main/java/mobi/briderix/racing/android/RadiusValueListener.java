package mobi.briderix.racing.android;

/**
 * Slot listener of disk tiles (DiskItemProvider): while a disk is in the tile, its rim size
 * ("R17") is shown in the tile's top slot row. The label is added when the disk comes in and
 * removed when it leaves.
 */
public class RadiusValueListener implements UpgradeSlotWidget3.SlotListener {
    /** addToSlot position of the top row (the actors stacked along the left edge). */
    public static final int TOP_SLOT = 8;

    public AdaptiveLabel label;

    @Override
    public void onTap(UpgradeSlotWidget3 slot) {
        if (!(slot.getUnit() instanceof Measurable)) {
            return;
        }
        if (label == null) {
            label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 24f);
        }
        label.setText("R" + (int) ((Measurable) slot.getUnit()).getValue());
        label.pack();
        slot.addToSlot(label, TOP_SLOT);
        slot.addActor(label);
        slot.invalidate();
    }

    @Override
    public void onHold(UpgradeSlotWidget3 slot) {
        if (label == null) {
            return;
        }
        slot.getActors(TOP_SLOT).removeValue(label, true);
        label.remove();
        slot.invalidate();
    }

    /**
     * The tile was reset: the label shows the rim size of the unit the tile holds now.
     */
    @Override
    public void onRelease(UpgradeSlotWidget3 slot) {
        if (label != null && slot.getUnit() instanceof Measurable) {
            label.setText("R" + (int) ((Measurable) slot.getUnit()).getValue());
            label.pack();
        }
    }
}
