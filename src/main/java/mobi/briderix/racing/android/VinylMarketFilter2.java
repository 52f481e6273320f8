/*
 * Admin filter panel with two text inputs (user id and vinyl id) and a button group of two toggle
 * filters, of which at most one can be checked. Typing in either input unchecks the toggles, and
 * clicking a toggle clears both inputs, so text filters and group filters exclude each other.
 * refreshSelection rebuilds the UI state from the stored filters. The count label always shows the
 * number of non-empty inputs plus checked toggles. Getters expose the parsed ids and the checked
 * toggle's id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;

/**
 * Диалог фильтрации рынка винилов для администратора
 */
public class VinylMarketFilter2 extends SelectableListScreen<Long> {
    public final int vinylKey;
    public VinylFilterItem userFilter;
    public VinylFilterItem vinylFilter;
    public ButtonGroup<ToggleItem> filterGroup;

    public VinylMarketFilter2(VinylFilterStore dataSource) {
        super(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USER_ID), dataSource);
        setOptions(VinylFilterRegistry.getValues(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USER_ID), Long.class));

        vinylKey = AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_VINYL_ID);

        title = GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_TITLE_FOR_ADMIN");
        countTitleKey = "L_VINYL_MARKET_FILTER_TITLE_FOR_ADMIN_WITH_COUNT";
        itemWidth = 770;
        itemsPerRow = 2;

        // With max 1 and min 0, at most one toggle is checked and all may be unchecked. libGDX's
        // default uncheck-last behaviour unchecks the previous toggle when another is checked.
        filterGroup = new ButtonGroup<ToggleItem>();
        filterGroup.setMaxCheckCount(1);
        filterGroup.setMinCheckCount(0);
        // Must run before bindHeaderClick, which attaches listeners to the input items that
        // populate creates.
        populate(null);

        add(headerButton).height(
                120).growX().row();
        add(bottomPanel).padLeft(
                17).padRight(17);

        bindHeaderClick();
    }

    @Override
    public void bindHeaderClick() {
        super.bindHeaderClick();
        // Editing either input clears the toggles.
        userFilter.setInputListener((oldText, newText) -> {
            updateCountLabel();
            filterGroup.uncheckAll();
        });
        vinylFilter.setInputListener((oldText, newText) -> {
            updateCountLabel();
            filterGroup.uncheckAll();
        });
    }

    @Override
    public void resetSelection() {
        userFilter.clearText();
        vinylFilter.clearText();
        filterGroup.uncheckAll();
        // Expanded is forced to true before toggling, so the toggle always starts from the same
        // state.
        expanded = true;
        toggleExpanded();
    }

    /**
     * Does the same as a toggle click, but leaves the label unchanged.
     */
    public static void onUserSelectionChanged(VinylMarketFilter2 filter, Object value) {
        filter.checkedCount = filter.filterGroup.getAllChecked().size;
        filter.userFilter.clearText();
        filter.vinylFilter.clearText();
    }

    @Override
    public void populate(String query) {
        // Both inputs are created anew on every call, replacing earlier instances.
        userFilter = new VinylFilterItem(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USER_ID));
        vinylFilter = new VinylFilterItem(vinylKey);

        VinylFilterItem2 editorsItem = new VinylFilterItem2("Винилы авторов попавших в выбор редакции",
                AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USERS_WITH_EDITORS_CHOICE));
        // a group filter replaces the text filters
        editorsItem.setClickListener(value -> {
            checkedCount = filterGroup.getAllChecked().size;
            userFilter.clearText();
            vinylFilter.clearText();
            updateCountLabel();
        });

        VinylFilterItem2 allStrikersItem =
                new VinylFilterItem2("Винилы авторов с предупреждениями",
                        AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USERS_WITH_STRIKE));
        allStrikersItem.setClickListener(value -> {
            checkedCount = filterGroup.getAllChecked().size;
            userFilter.clearText();
            vinylFilter.clearText();
            updateCountLabel();
        });
        filterGroup.add(editorsItem);
        filterGroup.add(allStrikersItem);
        // Two columns: the text inputs on the first row and the toggles on the second, each
        // itemWidth by 90.
        optionsTable.add(userFilter).size(itemWidth, 90).padRight(20).padBottom(10);
        optionsTable.add(vinylFilter).size(itemWidth, 90).padBottom(10);
        optionsTable.row();
        optionsTable.add(editorsItem).size(itemWidth, 90).padRight(20);
        optionsTable.add(allStrikersItem).size(itemWidth, 90);
        checkedCount = 0;
        updateCountLabel();
    }

    @Override
    public CharSequence format(Long key) {
        // Returns null for every key.
        return null;
    }

    @Override
    public void refreshSelection() {
        // Starts from a cleared state. Each input gets the first stored value of its filter; for
        // example, a stored user filter [42] sets the text "42". The panel is toggled only if
        // something was restored.
        resetSelection();
        boolean somethingSelected = false;
        VinylFilterSettings settings = dataSource.getFilter(filterId);

        if (settings != null && settings.getValues().size > 0) {
            userFilter.setText(String.valueOf(settings.getValues().first()));
            somethingSelected = true;
        }

        settings = dataSource.getFilter(vinylKey);
        if (settings != null && settings.getValues().size > 0) {
            vinylFilter.setText(String.valueOf(settings.getValues().first()));
            somethingSelected = true;
        }


        VinylFilterSettings notConfirmedStrikers = dataSource.getFilter(
                AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USERS_WITH_STRIKE));
        if (notConfirmedStrikers != null && notConfirmedStrikers.getValues().size > 0) {
            // If both toggle filters have stored values, the one-check limit leaves the one
            // checked last (editors' choice) checked.
            checkFilterByKey(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USERS_WITH_STRIKE));
            somethingSelected = true;
        }

        VinylFilterSettings winnersStrikers = dataSource.getFilter(
                AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USERS_WITH_EDITORS_CHOICE));
        if (winnersStrikers != null && winnersStrikers.getValues().size > 0) {
            checkFilterByKey(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USERS_WITH_EDITORS_CHOICE));
            somethingSelected = true;
        }

        if (somethingSelected) {
            toggleExpanded();
        }
        updateCountLabel();
    }

    @Override
    public void updateCountLabel() {
        // checkedCount is recounted before the base class formats it.
        countActiveFilters();
        super.updateCountLabel();
    }

    public final void countActiveFilters() {
        // Example: user text "42", an empty vinyl input and one checked toggle give 2.
        checkedCount = 0;
        if (!userFilter.isInputEmpty()) {
            checkedCount++;
        }

        if (!vinylFilter.isInputEmpty()) {
            checkedCount++;
        }
        checkedCount += filterGroup.getAllChecked().size;
    }

    public long getUserId() {
        return userFilter.parseInput();
    }

    public long getVinylId() {
        return vinylFilter.parseInput();
    }

    public boolean hasCheckedItems() {
        return filterGroup.getAllChecked().size > 0;
    }

    public int getCheckedVinylId() {
        // Returns -1 when no toggle is checked; otherwise the checked item's id, cast to int.
        return filterGroup.getChecked() == null
                ? -1
                : (int) filterGroup.getChecked().getId();
    }

    @Override
    public void clear() {
        resetSelection();
        updateCountLabel();

    }

    public boolean isUserFilterEmpty() {
        return userFilter.isInputEmpty();
    }

    public boolean isVinylFilterEmpty() {
        return vinylFilter.isInputEmpty();
    }

    public int getVinylKey() {
        return vinylKey;
    }

    public final void checkFilterByKey(int key) {
        // Checks every button whose id equals the key.
        for (ToggleItem button : filterGroup.getButtons()) {
            if (button.getId() == key) {
                button.setChecked(true);
            }
        }
    }
}
