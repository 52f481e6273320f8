package mobi.briderix.racing.android;

/**
 * Element 12: holds the "idle" animation still and moves it to the state's scale on each tick.
 */
public class SpriteSizeAction extends ActorSlot {

    public SpriteSizeAction(ItemSlotTable2 table) {
        super(12, table);
        view.setAnimation(0, "idle", false).setTimeScale(0);
    }

    @Override
    public void tick(float delta) {
        view.scaleAnimation(0, state.scale);
    }
}
