/*
 * Serves two screens through one class. Built with a ClanFilterScreen, it handles letter-picker
 * select and clear. Built with a VinylPanel, it handles the vinyl filter bar. The other field
 * stays null, so each callback only works for the screen it was built with.
 */
package mobi.briderix.racing.android;

public class FilterListener implements LetterPickerTable.LetterPickerListener, VinylFilterBar.Listener {
    public final ClanFilterScreen filter;

    public final VinylPanel panel;

    public FilterListener(ClanFilterScreen filter) {
        this.filter = filter;
        this.panel = null;
    }

    public FilterListener(VinylPanel vinylPanel) {
        this.panel = vinylPanel;
        this.filter = null;
    }

    @Override
    public void onSelect(String text) {
        ClanFilterScreen.applyFilter(filter,text, 0);
    }

    @Override
    public void onClear() {
        // On close, a true result re-runs the search from page 0, and in both cases the picker's
        // checked state is synced to whether the filter is active.
        ClanFilterScreen.getDialog(filter)
                .setCloseListener(result -> {
                    if (result) {
                        ClanFilterScreen.applyFilter(filter,ClanFilterScreen.getFilterField(filter).getText(), 0);
                    }
                    ClanFilterScreen.getFilterField(filter).setChecked(ClanFilterScreen.getModel(filter).isFilterActive());
                });
        ClanFilterScreen.getDialog(filter).attachTo(ClanFilterScreen.getScreen(filter));
    }

    @Override
    public void onShowList() {
        panel.showResults();
    }

    @Override
    public void onFilterOpen() {
        // The bar shows inactive while the panel is open; the close listener restores it and the
        // clear button from the panel's filtered state.
        panel.filterBar.setFilterActive(false);
        panel.filterPanel.setCloseListener(applied -> {
            if (applied) {
                panel.resetListing();
            }
            boolean isFiltered = panel.filterPanel.isFiltered();
            panel.filterBar.setFilterActive(isFiltered);
            panel.clearFiltersButton.setVisible(isFiltered);
        });
        GameUtils.loadWithCallback(panel.getStage(), () -> {
            panel.filterPanel.attachTo(panel.getStage());
        });
    }

    @Override
    public void onShowEmpty() {
        panel.showFilterEmpty();
    }
}
