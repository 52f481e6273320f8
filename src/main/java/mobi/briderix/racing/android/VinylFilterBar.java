package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Top bar of the vinyl panel: two tabs (the filtered list and the other listing) and a filter
 * button that opens the filter panel; the button stays checked while filters are applied.
 */
public class VinylFilterBar extends Table {

    public interface Listener {
        void onShowList();

        void onFilterOpen();

        void onShowEmpty();
    }

    public final SoundButtonContainer listButton;
    public final SoundButtonContainer emptyButton;
    public final SoundButtonContainer filterButton;
    public Listener listener;

    public VinylFilterBar() {
        listButton = UiButtons.createCheckableButton(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_FILTER_BAR_LIST"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30), true);
        emptyButton = UiButtons.createCheckableButton(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_FILTER_BAR_OTHER"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30), false);
        filterButton = UiButtons.createFilterButton();

        // The two tabs are exclusive; the filter button is not in the group.
        ButtonGroup<SoundButtonContainer> tabs = new ButtonGroup<>(listButton, emptyButton);
        tabs.setMaxCheckCount(1);
        tabs.setMinCheckCount(1);

        listButton.addClickHandler(result -> {
            if (listener != null) listener.onShowList();
        });
        emptyButton.addClickHandler(result -> {
            if (listener != null) listener.onShowEmpty();
        });
        filterButton.addClickHandler(result -> {
            if (listener != null) listener.onFilterOpen();
        });

        add(listButton).height(90f).growX().padRight(20f);
        add(emptyButton).height(90f).growX().padRight(20f);
        add(filterButton).size(90f);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setFilterActive(boolean active) {
        // The check state only shows whether filters are applied, so no change event is fired.
        filterButton.setProgrammaticChangeEvents(false);
        filterButton.setChecked(active);
        filterButton.setProgrammaticChangeEvents(true);
    }
}
