package mobi.briderix.racing.android;

/**
 * Pressable slot: while the effect state is enabled each tick passes the state value to setProgress, otherwise the delta to onProgress.
 */
public abstract class AnimatedWidget extends ActorSlot {

    public AnimatedWidget(int index, ItemSlotTable2 table) {
        super(index, table);
    }

    @Override
    public void tick(float delta) {
        if (state.enabled) {
            setProgress(state.value);
        } else {
            onProgress(delta);
        }
    }

    public abstract void setProgress(float delta);

    public abstract void onProgress(float delta);
}
