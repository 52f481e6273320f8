/*
 * Presents per-category achievement progress as observable states a view can bind to. These are a
 * list of categories sorted by id, a selected flag and a stats value per category id, a running
 * total, a maximum and a title. Values come from CarStatsCalculator and are recomputed whenever
 * the settings item state publishes a change. The subscription lasts until dispose is called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntMap;

import java.util.Comparator;

public class RaceStatsPresenter implements Disposable {
    public final StateHolder3<Integer> totalCount = new ObservableState<>(0);
    public final StateHolder3<Integer> maxCount = new ObservableState<>(0);
    public final StateHolder3<String> title = new ObservableState<>("");
    public final StateHolder3<Iterable<AchievementCategory>> items = new ObservableState<>(new Array<AchievementCategory>());
    public final IntMap<StateHolder3<Boolean>> selectedFlags = new IntMap<>();
    public final IntMap<StateHolder3<AchievementData3>> statsById = new IntMap<>();

    public final Registry screen;
    public final ItemStore settings;
    public final ShopResultCallback navigator;
    public final EvalProvider model;

    public final CarStatsCalculator calculator;
    public CarStatsCalculator.CategoryStatsMap lastResult;

    public final Subscribable2.Listener2<DriverPair> subscription;

    public RaceStatsPresenter(Registry screen, ItemCollection items, EvalProvider model, ItemStore settings, ShopResultCallback navigator, Localizer localizer) {
        this.screen = screen;
        this.settings = settings;
        this.navigator = navigator;
        this.model = model;
        calculator = new CarStatsCalculator(items, settings);
        title.set(localizer.getString("A_CATEGORY_TITLE"));

        // Order matters: flag and stats holders must exist for each id before refreshAll writes
        // into them, and items must be sorted before the totals and the refresh iterate over it.
        initSelectionFlags();
        initStats();
        sortItems();
        updateTotals();
        refreshAll();

        // Each change recomputes every category rather than only the affected one.
        subscription = settings.getItemState().subscribe(event -> {
            updateTotals();
            refreshAll();
        });
    }

    /**
     * Orders categories by ascending id by subtracting ids; for example, ids 3 and 7 give -4, so 3
     * comes first.
     */
    public final Comparator<AchievementCategory> byId = new Comparator<AchievementCategory>() {
        @Override
        public int compare(AchievementCategory o1, AchievementCategory o2) {
            return o1.getId() - o2.getId();
        }
    };

    /**
     * Replaces the items state with a new array sorted by id.
     */
    public final void sortItems() {
        model.getCategories();
        Array<AchievementCategory> buffer = Indexing.copyTo(model.getCategories(), new Array<>());
        buffer.sort(byId);
        items.set(buffer);
    }

    public StateHolder4<Iterable<AchievementCategory>> getItems() {
        return items;
    }

    /**
     * Returns null for an id that was not among the categories at construction, because IntMap.get
     * yields null for a missing key; getStats behaves the same way.
     */
    public StateHolder4<Boolean> getSelected(int id) {
        return selectedFlags.get(id);
    }

    public StateHolder4<AchievementData3> getStats(int id) {
        return statsById.get(id);
    }

    public StateHolder4<Integer> getMaxCount() {
        return maxCount;
    }

    public StateHolder4<String> getTitle() {
        return title;
    }

    public StateHolder4<Integer> getTotal() {
        return totalCount;
    }

    /**
     * Car categories open the navigator with priority 3; any other category sends an int event
     * carrying its id.
     */
    public void onItemClicked(AchievementCategory category) {
        if (CarTypeChecker.isCar(category)) {
            navigator.onSelected(new ParamsBuilder().setPriority(3));
        } else {
            EventDispatcher.create().sendIntEventAlt(category.getId(), settings);
        }
    }

    public final void initSelectionFlags() {
        for (AchievementCategory category : model.getCategories()) {
            selectedFlags.put(category.getId(), new ObservableState<>(false));
        }
    }

    public final void initStats() {
        for (AchievementCategory category : model.getCategories()) {
            statsById.put(category.getId(), new ObservableState<>(new AchievementData3(0, 0)));
        }
    }

    public final void refreshAll() {
        for (AchievementCategory category : items.get()) {
            updateItem(category);
        }
    }


    /**
     * Each build passes the previous result back to the calculator and keeps the returned map in
     * lastResult for the next call. A category id missing from the holder maps throws a
     * NullPointerException.
     */
    public final void updateItem(AchievementCategory category) {
        lastResult = calculator.buildStats(category, lastResult);
        selectedFlags.get(category.getId()).set(lastResult.hasFlag(category.getId()));
        statsById.get(category.getId()).set(lastResult.getStats(category.getId()));
    }

    /**
     * The total sums the current value of each category's stats; currents of 2, 0 and 5 give 7.
     * maxCount is taken straight from settings.
     */
    public final void updateTotals() {
        maxCount.set(settings.getCount());

        int total = 0;
        for (AchievementCategory category : items.get()) {
            lastResult = calculator.buildStats(category, lastResult);
            total += lastResult.getStats(category.getId()).getCurrent();
        }
        totalCount.set(total);
    }

    @Override
    public void dispose() {
        settings.getItemState().unsubscribe(subscription);
    }
}
