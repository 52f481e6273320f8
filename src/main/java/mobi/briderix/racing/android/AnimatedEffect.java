package mobi.briderix.racing.android;

/**
 * Pressable slot: while the effect state is enabled each tick passes the state value to update, otherwise the delta to finish.
 */
public abstract class AnimatedEffect extends ActorSlot {

    public AnimatedEffect(int index, ItemSlotTable2 table) {
        super(index, table);
    }

    @Override
    public void tick(float delta) {
        if (state.enabled) {
            update(state.value);
        } else {
            finish(delta);
        }
    }

    public abstract void update(float delta);

    public abstract void finish(float delta);
}
