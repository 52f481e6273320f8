package mobi.briderix.racing.android;

public class TimedEffectUpdater extends OnOffSettingBase {

    public TimedEffectUpdater(ItemSlotTable2 controller) {
        super(10, controller);
    }

    @Override
    public void update(float dt) {
        // Reapplies the entry's effect at index 0 on every update; dt is not used.
        this.controller.applyEffect(0, entry.effect);
    }
}
