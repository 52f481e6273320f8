package mobi.briderix.racing.android;

/**
 * Element 6: shows its skeleton with the looping "idle" animation; the effect state does not
 * change it.
 */
public class BasicSlotElement extends ActorSlot {

    public BasicSlotElement(ItemSlotTable2 table) {
        super(6, table);
        view.setAnimation(0, "idle", true);
    }

    @Override
    public void tick(float delta) {
    }
}
