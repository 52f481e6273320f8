/*
 * A row of part-filter icon buttons, one for each PartFilter put into the map in the constructor.
 * One button is tinted selectedColor and the rest normalColor, and the selection starts at
 * FILTER_ALL. A click on any button posts a ClickEvent on the app event bus, moves the highlight
 * to that button's filter and passes the filter to the callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;

public class FilterBar extends Table {

    public static final Color selectedColor = Colors.colorD7EFFC;
    public static final Color normalColor = Colors.color324D7D;

    public final ObjectMap<PartFilter, FilterButton> buttons;
    public final Callbacks.ValueCallback<PartFilter> filterListener;

    public PartFilter selectedFilter;

    public FilterBar(Callbacks.ValueCallback<PartFilter> filterListener, SkinAccess skin) {
        this.filterListener = filterListener;

        // OrderedMap keeps insertion order, so the add loop below lays the buttons out in the
        // order they are put here.
        buttons = new OrderedMap<>();

        buttons.put(PartFilter.FILTER_ALL, new FilterButton(PartFilter.FILTER_ALL,
                skin.getDrawable("atlas/Common.pack", "icon_upgrade_filter_all")));
        buttons.put(PartFilter.FILTER_ENGINE, new FilterButton(PartFilter.FILTER_ENGINE,
                skin.getDrawable("atlas/Common.pack", "icon_upgrade_filter_engine")));
        buttons.put(PartFilter.FILTER_SUSPENSION, new FilterButton(PartFilter.FILTER_SUSPENSION,
                skin.getDrawable("atlas/Common.pack", "icon_upgrade_filter_suspension")));
        buttons.put(PartFilter.FILTER_TURBO, new FilterButton(PartFilter.FILTER_TURBO,
                skin.getDrawable("atlas/Common.pack", "icon_upgrade_filter_turbo")));
        buttons.put(PartFilter.FILTER_EXHAUST, new FilterButton(PartFilter.FILTER_EXHAUST,
                skin.getDrawable("atlas/Common.pack", "icon_upgrade_filter_exhaust")));
        buttons.put(PartFilter.FILTER_HOOD, new FilterButton(PartFilter.FILTER_HOOD,
                skin.getDrawable("atlas/Common.pack", "icon_upgrade_filter_body")));

        // Runs before any click listener exists and never calls filterListener, so the initial
        // selection is not reported.
        resetSelection();

        // Defaults apply only to cells added after this call, so it must come before the add loop.
        defaults().width(80).height(80).center().pad(20f, 35f, 20f, 35f);

        // One listener is shared by all the buttons; getListenerActor tells which button received
        // the click.
        final HoldClickListener clickListener = new HoldClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                FilterButton button = (FilterButton) event.getListenerActor();
                FilterBar.onFilterClicked(FilterBar.this, button);
            }
        };

        for (FilterButton button : buttons.values()) {
            button.addListener(clickListener);
            add(button);
        }
    }

    public static void onFilterClicked(FilterBar bar, FilterButton button) {
        bar.onFilterPressed(button);
    }

    public final void onFilterPressed(FilterButton button) {
        GameApp.getInstance().getEventBus().post(new ClickEvent(this, 0, 0f, 0f)).now();
        selectFilter(FilterButton.getFilter(button));
    }

    /**
     * partFilter must be a key put in the constructor, or get returns null. The old button is
     * reset before the field changes, and the listener is called even when the same filter is
     * selected again.
     */
    public void selectFilter(PartFilter partFilter) {
        buttons.get(selectedFilter).setColor(normalColor);
        selectedFilter = partFilter;
        buttons.get(selectedFilter).setColor(selectedColor);
        filterListener.invoke(partFilter);
    }

    /**
     * Restores FILTER_ALL without notifying filterListener.
     */
    public void resetSelection() {

        for (FilterButton button : buttons.values()) {
            button.setColor(normalColor);
        }
        selectedFilter = PartFilter.FILTER_ALL;
        buttons.get(selectedFilter).setColor(selectedColor);
    }

    public static class FilterButton extends ImageWidget {

        public final PartFilter filter;

        public FilterButton(PartFilter filter, Drawable drawable) {
            super(drawable);
            this.filter = filter;
        }

        public static PartFilter getFilter(FilterButton button) {
            return button.filter;
        }
    }
}
