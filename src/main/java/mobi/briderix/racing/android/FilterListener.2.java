package mobi.briderix.racing.android;

public class FilterListener implements FilterBar.Listener {

    public final VinylPanel panel;

    public FilterListener(VinylPanel vinylPanel) {
        this.panel = vinylPanel;
    }

    @Override
    public void onShowList() {
        panel.showResults();
    }

    @Override
    public void onFilterOpen() {
        // The indicator stays off while the panel is open and is reset from isFiltered on every
        // close.
        panel.filterBar.setFilterActive(false);
        panel.filterPanel.setCloseListener(applied -> {
            // The listing is reloaded only when the panel closes with applied set.
            if (applied) {
                panel.resetListing();
            }
            boolean isFiltered = panel.filterPanel.isFiltered();
            panel.filterBar.setFilterActive(isFiltered);
            panel.clearFiltersButton.setVisible(isFiltered);
        });
        // The filter panel is attached only after GameUtils.loadWithCallback completes.
        GameUtils.loadWithCallback(panel.getStage(), () -> {
            panel.filterPanel.attachTo(panel.getStage());
        });
    }

    @Override
    public void onShowEmpty() {
        panel.showFilterEmpty();
    }
}
