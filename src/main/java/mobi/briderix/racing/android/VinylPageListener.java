/*
 * Handles the vinyl market tab bar by writing the screen's mode and page caches directly and
 * starting loads through the screen.
 */
package mobi.briderix.racing.android;

public class VinylPageListener implements VinylMarketTabs.Listener2{

    public final VinylMarketScreen2 screen;

    public VinylPageListener(VinylMarketScreen2 screen) {
        this.screen = screen;
    }



    @Override
    public void onBestSelected() {
        // A tab without a cached page starts at page 0; otherwise its cached page number is
        // requested again.
        screen.currentMode = screen.bestMode;
        if (screen.bestPages == null) {
            screen.loadPageIndex(screen.bestIndex);
        } else {
            screen.reloadCurrentPage();
        }
    }


    @Override
    public void onNoveltiesSelected() {
        // Clearing both caches makes the next tab selection load page 0. The filter panel then
        // opens on the stage. On close it reloads page 0 if filters changed, then syncs the
        // extra-tab check and the clear-filters button with the filter state.
        screen.noveltyPages = null;
        screen.bestPages = null;
        screen.tabBar.setExtraChecked(false);

        screen.filterData.setCloseListener(hasFiltered -> {
            if(hasFiltered) {
                screen.loadPageIndex(screen.currentMode == screen.bestMode ? screen.bestIndex : screen.noveltyIndex);
            }
            boolean filtered = screen.filterData.isFiltered();
            screen.tabBar.setExtraChecked(filtered);
            screen.pageList.setClearFiltersVisible(filtered);
        });
        screen.filterData.attachTo(screen.stageRef);

    }

    @Override
    public void onExtraSelected() {
        // Switches to novelty mode, loading page 0 when nothing is cached and the cached page
        // number otherwise.
        screen.currentMode = screen.noveltyMode;

        if (screen.noveltyPages == null) {
            screen.loadPageIndex(screen.noveltyIndex);
        } else {
            screen.reloadCurrentPage();
        }

    }


}
