package mobi.briderix.racing.android;

/**
 * Each tick rescales the view from state.value; construction passes 8 and the region to the base
 * class.
 */
public class ProgressActor extends OnOffSettingBase {

    public ProgressActor(ItemSlotTable2 region) {
        super(8, region);
    }

    @Override
    public void tick(float delta) {
        view.scaleAnimation(0, state.value);
    }
}
