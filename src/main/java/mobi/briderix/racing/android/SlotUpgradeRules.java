package mobi.briderix.racing.android;

/**
 * Whether a car's upgrade slot may still be raised a grade.
 */
public final class SlotUpgradeRules {

    private SlotUpgradeRules() {
    }

    /**
     * A slot already at the grade the slot settings give for its category (the slot's maximum
     * grade) cannot be raised.
     */
    public static boolean canUpgrade(CarUpgradeSlot<?> slot) {
        return slot.getGrade() != UpgradeSlotSettingsDatabase.getUpgradeSlotSetting(slot.getCategory());
    }
}
