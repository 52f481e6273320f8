/*
 * Builds a scrollable panel of five clan filters and moves their choices to and from a shared
 * filter state. show reads each filter's first selected id, resolves it through ListRegistry by
 * ClanSortMode and writes the value into filterState. update pushes that state back into the
 * widgets. The filter widgets are created once, starting from the factory's reset state, and are
 * reused by every create call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

public class FilterPanelController implements ScrollController2 {

    //region Fields

    public Vehicle2 filterState = ClanFilterFactory.getInstance().createReset();
    public SortFilter sortFilter;
    public ReputationFilter reputationFilter;
    public OpenStateFilter openStateFilter;
    public LanguageFilter languageFilter;
    public ClanFlagsFilter flagsFilter;

    //endregion Fields

    public FilterPanelController() {
        sortFilter = new SortFilter();
        reputationFilter = new ReputationFilter();
        openStateFilter = new OpenStateFilter();
        languageFilter = new LanguageFilter();
        flagsFilter = new ClanFlagsFilter();
    }

    @Override
    public ScrollPane create() {
        VerticalGroup verticalGroup = new VerticalGroup();
        // Negative spacing makes neighbouring filters overlap by 4 units vertically.
        verticalGroup.space(-4f);
        verticalGroup.columnLeft();
        verticalGroup.addActor(sortFilter);
        verticalGroup.addActor(reputationFilter);
        verticalGroup.addActor(openStateFilter);
        verticalGroup.addActor(languageFilter);
        verticalGroup.addActor(flagsFilter);
        return new ToggleableScrollPane(verticalGroup);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setEnabled(boolean enable) {
        sortFilter.clear();
        reputationFilter.clear();
        openStateFilter.clear();
        flagsFilter.clear();
        languageFilter.clear();
    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {
        // Each get(0) needs the filter to hold at least one selected id, and only the first
        // selection is used.
        filterState.setOwner((ClanStatChange) ListRegistry.getInstance().getById(ClanSortMode.SORT, sortFilter.getSelectedIds().get(0)));
        filterState.setSelection((OpenState) ListRegistry.getInstance().getById(ClanSortMode.OPEN_STATE, openStateFilter.getSelectedIds().get(0)));
        filterState.setLevel((Integer) ListRegistry.getInstance().getById(ClanSortMode.FLAGS_COUNT, flagsFilter.getSelectedIds().get(0)));
        filterState.setController((Language) ListRegistry.getInstance().getById(ClanSortMode.LANGUAGE, languageFilter.getSelectedIds().get(0)));

        // A reputation choice resolves to a range whose minimum and maximum are stored as two
        // separate values.
        ReputationRange range = (ReputationRange) ListRegistry.getInstance().getById(ClanSortMode.REPUTATION, reputationFilter.getSelectedIds().get(0));
        filterState.setSpeed(range.getMin());
        filterState.setRate(range.getMax());
    }

    public Vehicle2 getFilterState() {
        return filterState;
    }

    public boolean isFilterActive() {
        return !filterState.isActive();
    }

    @Override
    public void update() {
        sortFilter.setSelectedValue(filterState.getOwner());
        openStateFilter.selectOpenState(filterState.getSelection());
        flagsFilter.selectFilterCount(filterState.getIndex());
        languageFilter.setSelectedValue(filterState.getController());

        // Scans every range for one whose bounds match the state; if none matches, the reputation
        // widget keeps its current selection, and if several match, the last one wins.
        for (ReputationRange range : ReputationRange.values()) {
            if(range.getMin() == filterState.getProgress() &&
            range.getMax() == filterState.getSpeed()){
                reputationFilter.setSelectedValue(range);
            }
        }

    }

    @Override
    public void reset() {

    }

}
