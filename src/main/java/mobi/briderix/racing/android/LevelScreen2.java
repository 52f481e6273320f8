/*
 * Collection controller whose filter persistence, car start, group opening and view tracking hooks
 * do nothing. update rebuilds its adapter and filters, and getInfoFor adds flag bit 512 to each
 * item's flags.
 */
package mobi.briderix.racing.android;

public class LevelScreen2 extends CarCollectionController {
    public final Config config;
    public LevelScreen2(Config pConfig) {
        super(pConfig);
        this.config = pConfig;
    }

    @Override
    public void loadFilterState() {

    }

    @Override
    public void saveFilterState() {

    }

    // switches to filter 1 and back to the previously selected one
    public void update() {
        config.adapterFactory.refresh();

        config.filters.initialize();
        // The count is read after initialize, so it reflects the rebuilt filters, and it is then
        // passed to setSelection as it is.
        int nRestore = this.config.filters.getCount();
        config.filters.setSelection(1);
        config.filters.setSelection(nRestore);
    }

    @Override
    public void startSelectedCar() {

    }

    @Override
    public void openCarGroup(int pGroupId) {
    }

    @Override
    public void trackCarView() {

    }

    @Override
    public ItemViewModel2 getInfoFor(int index) {
        ItemViewModel2 info = super.getInfoFor(index);
        info.getItemFlags().addBits(512);

        return info;

    }

}
