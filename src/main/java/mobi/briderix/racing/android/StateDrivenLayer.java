/*
 * Base layer that, when built, sets track 0 of its view to the animation named "state_" plus the
 * index, not looping, from time zero.
 */
package mobi.briderix.racing.android;

public abstract class StateDrivenLayer extends ActorSlot {

    public StateDrivenLayer(int state, int index, ItemSlotTable2 assetProvider) {
        super(state, assetProvider);
        final String stateName = "state_" + index;
        view.setAnimation(0, stateName, false).setTrackTime(0);
    }

}
