/*
 * Builds a clan search dialog with a letter picker on top, a result list in the center, a page
 * navigator at the bottom and a separate filter panel backed by a controller. Every search goes
 * through search, which takes the controller's filter state, writes the typed name into it and
 * hands it to loadResults. loadResults shows a loading overlay and asks the clan API for one page.
 * Its callback fills the list, updates the navigator and hides the overlay. Page picks and the
 * letter picker's events, through FilterListener, both re-enter search.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ClanFilterScreen extends DialogPanel {

    public final LetterPickerTable filterField;
    public final PageNavigatorTable list;
    public final ClanListWidget resultList;
    public Vehicle2 result;

    public FilterPanel dialog;
    public FilterPanelController model;

    public ClanFilterScreen(BaseScreen2 screen, ClanApi callback) {
        super(screen, callback);

        this.filterField = new LetterPickerTable();
        this.filterField.setCharacters(Array.with(new Character[]{'[', ']', '(', ')', '{', '}', '*'}));
        this.topCell.setActor(this.filterField).pad(30);

        this.list = new PageNavigatorTable();
        this.bottomCell.setActor(list).padBottom(15).padLeft(15).padRight(15);

        this.resultList = new ClanListWidget();
        this.centerCell.setActor(resultList).grow().padTop(15);

        this.model = new FilterPanelController();
        dialog = new FilterPanel(model);
        dialog.clearCarActor();
        dialog.setTitle(GameApp.getInstance().getString("L_CLAN_FILTER_TITLE"));

        // Bound last, once filterField, list, model and dialog all exist, since both callbacks
        // reach into them.
        this.bindListeners();
    }

    /**
     * These static accessors let FilterListener reach this screen's members and run searches.
     */
    public static void applyFilter(ClanFilterScreen filter, String name, int page) {
        filter.search(name, page);
    }

    public static FilterPanel getDialog(ClanFilterScreen filter) {
        return filter.dialog;
    }

    public static BaseScreen2 getScreen(ClanFilterScreen filter) {
        return filter.stageRef;
    }

    public static LetterPickerTable getFilterField(ClanFilterScreen filter) {
        return filter.filterField;
    }

    public static FilterPanelController getModel(ClanFilterScreen filter) {
        return filter.model;
    }

    private void bindListeners() {
        filterField.setListener(new FilterListener(this));
        list.setListener(new PageNavigatorTable.PageListener() {
            @Override
            public void onPageSelected(int page) {
                search(filterField.getText(), page);
            }
        });
    }

    public final void search(String name, int page) {
        // Stores the filter state object that the controller returns in result, then sets the name
        // on that same object.
        result = model.getFilterState();
        result.setName(name);
        loadResults(result, page);
    }

    public final void loadResults(Vehicle2 cart, int page) {
        stageRef.showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_LOADING_TOP"));

        clanApi.fetchClanList(page, cart, response -> {
            resultList.setItems(response.getEntries());
            list.setCurrentPage(page);

            // The response size is taken as the page count: a size of 5 gives pages 0 to 4, and a
            // size of 0 is clamped to 0 rather than -1.
            int maxPage = Math.max(0, response.size() - 1);
            list.setMaxPage(maxPage);
            list.update();
            stageRef.hideOverlay();
        });
    }

    @Override
    public void dispose() {
        super.dispose();
        list.dispose();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Runs the first, unnamed search from page 0 only while the list is empty, so showing the
        // screen again keeps earlier results.
        if (resultList.isEmpty()) {
            search("",0);
        }
    }
}
