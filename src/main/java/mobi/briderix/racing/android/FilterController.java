/*
 * Tracks which filter types a list offers, which of them are active and which are currently
 * unavailable, and tells listeners when the selection changes. setTypesAndNotify replaces the type
 * list and selects a default. toggle, deselect and refreshUnavailable change the active set, and
 * each of them falls back to the default whenever the set ends up empty. The availability
 * predicate decides which types can be chosen. A stored preference, "chosenFavouritesCars",
 * decides whether "fav" becomes the default. buildQuery and getActiveRules refresh availability
 * first, then turn each active type into a rule, combined with OR.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

public class FilterController {
    public final ItemFilter<String> availability;
    public final Array<String> filterTypes = new Array<>();
    public final ObjectSet<String> activeFilters = new ObjectSet<>();
    public final Array<String> unavailableFilters = new Array<>();
    public final Array<FilterListener> listeners = new Array<>();

    public FilterController(Array<String> types, ItemFilter<String> availability) {
        this.availability = availability;
        setTypes(types);
    }

    public static Array<String> withAll(Array<String> types) {
        Array<String> array = new Array<>();
        array.add("all");
        array.addAll(types);
        return array;
    }

    public static Array<String> concat(Array<String> startingArray, Array<String> array) {
        Array<String> result = new Array<>(startingArray);
        result.addAll(array);
        return result;
    }

    public final void refreshUnavailable() {
        this.unavailableFilters.clear();
        // Availability is checked again on every refresh, so a type can move in or out of the
        // unavailable list between calls.
        for (String type : this.filterTypes) {
            if (!this.availability.test(type)) {
                this.unavailableFilters.add(type);
            }
        }
        for (String type : this.unavailableFilters) {
            this.activeFilters.remove(type);
        }
        // Ensures at least one filter stays active after unavailable ones are dropped.
        runIfEmpty(this::resetSelection);
    }

    public void addListener(FilterListener listener) {
        listeners.add(listener);
    }

    public void toggle(String type) {
        if (!isSelectable(type)) {
            return;
        }
        // A special filter is exclusive: it replaces everything. A normal filter removes only the
        // special ones, so several normal filters can be active together.
        if (SpecialFilters.isSpecialFilter(type)) {
            clearActive();
            activeFilters.add(type);
        } else {
            removeSpecial();
            activeFilters.add(type);
        }
        // Toggling any other type saves false, so "fav" stays the default only while it was the
        // last type toggled.
        saveFavourites(type.equals("fav"));
        notifyListeners();
    }

    public final boolean isSelectable(String type) {
        // Passing false makes Array.contains compare with equals rather than by identity.
        return filterTypes.contains(type, false) && availability.test(type);
    }

    public void deselect(String type) {
        this.activeFilters.remove(type);
        runIfEmpty(this::resetSelection);
        notifyListeners();
    }

    public PartCondition buildQuery() {
        return new PartCondition(LogicOperator.OR, getActiveRules());
    }

    public Iterable<String> getActiveIterable() {
        return this.activeFilters;
    }

    public Array<String> fillActive(Array<String> outputArray) {
        // Availability is refreshed before copying, so unavailable filters never appear in the
        // output.
        refresh();
        this.activeFilters.iterator().toArray(outputArray);

        return outputArray;
    }

    public final Array<Filter2> getActiveRules() {
        refresh();
        FilterFactory filterFactory = new FilterFactory();
        Array<Filter2> rules = new Array<>();
        for (String active : this.activeFilters) {
            rules.add(filterFactory.create(active));
        }
        return rules;
    }

    public Iterable<String> getUnavailable() {
        return this.unavailableFilters;
    }

    public Iterable<String> getFilterTypes() {
        return this.filterTypes;
    }

    public FilterController setTypes(Array<String> types) {
        return setTypesAndNotify(types, true);
    }

    public FilterController setTypesAndNotify(Array<String> data, boolean notify) {
        this.filterTypes.clear();
        this.activeFilters.clear();
        this.unavailableFilters.clear();
        this.filterTypes.addAll(data);
        // The lists are cleared before this check, so an empty input leaves the controller with no
        // types and no active filter.
        if (data.isEmpty()) {
            throw new IllegalStateException("FiltersTypes can't be empty!");
        }
        this.resetSelection();
        if (notify) {
            notifyListeners();
        }
        return this;
    }

    public final void clearActive() {
        this.activeFilters.clear();
    }

    public final String defaultFilter() {
        if (isSelectable("fav") && isFavouritesChosen()) {
            return "fav";
        }
        if (isSelectable("all")) {
            return "all";
        }
        // Reached when neither "fav" nor "all" can be selected. This relies on filterTypes holding
        // at least one entry.
        return this.filterTypes.get(0);
    }

    public final void resetSelection() {
        clearActive();
        this.activeFilters.add(defaultFilter());
    }

    public final void runIfEmpty(Runnable runnable) {
        if (this.activeFilters.isEmpty()) {
            runnable.run();
        }
    }

    public final void refresh() {
        refreshUnavailable();
    }

    public final void notifyListeners() {
        // Listeners are called in the order they were added.
        for (int i = 0; i < this.listeners.size; i++) {
            this.listeners.get(i).onChanged();
        }
    }

    public void reset() {
        resetSelection();
        notifyListeners();
    }

    public final boolean isFavouritesChosen() {
        return GameApp.getInstance().getGamePreferences().getBoolean("chosenFavouritesCars");
    }

    public final void saveFavourites(boolean chosenFavourites) {
        GameApp.getInstance().getGamePreferences().putBoolean("chosenFavouritesCars", chosenFavourites).flush();
    }

    public final void removeSpecial() {
        for (String filter : this.filterTypes) {
            if (SpecialFilters.isSpecialFilter(filter)) {
                this.activeFilters.remove(filter);
            }
        }
    }

    public void refreshAndNotify() {
        refresh();
        notifyListeners();
    }

    public FilterController() {
        // A single "all" type, with availability decided by FavoriteFilter.
        this(Array.with("all"), new FavoriteFilter());
    }

    public interface FilterListener {
        void onChanged();
    }
}
