/*
 * Horizontal car picker for the garage. It holds a list of available car models, steps through
 * them with wrap-around through the prev/next buttons, and narrows the list with type filter tabs.
 * The current position lives in index and the model at that position in selected; applySelection
 * keeps the two in step and tells the SelectionListener through onItemChanged, while notifySelect
 * reports onItemSelected. show reloads the list and places the controls from the owner actor's
 * screen position, and hide moves the arrows off screen and fades the panel out. Opening the
 * filter tabs fades the assemble button away, and closing them reapplies the filter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import lombok.Setter;

public class CarouselPanel extends BaseGroup {

    public static final Interpolation interpolation = Interpolation.exp10;

    /**
     * Models the carousel cycles through; reset replaces the list, and refreshItems refills it in
     * place.
     */
    public Array<CarModel> items;
    public SpriteImageButton nextButton;
    public SpriteImageButton prevButton;
    public ButtonFactory assembleButton;
    public SlidingPanel tabs;

    @Setter
    public SelectionListener listener;
    /**
     * Model at index as of the last applySelection; refreshItems looks for it to keep the position
     * when the filter changes.
     */
    public CarModel selected;
    /**
     * Position in items, kept within 0..size-1 by the wrap logic in selectNext and selectPrevious.
     */
    public int index;

    public final GroundGarageActor owner;

    public CarouselPanel(GroundGarageActor owner) {
        this.index = 0;
        this.owner = owner;

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        this.tabs = new SlidingPanel(new FilterController());

        this.prevButton = SpriteImageButton.createFromDrawables(
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down")));

        prevButton.setSize(prevButton.getPrefWidth(), prevButton.getPrefHeight());

        this.nextButton = SpriteImageButton.createFromDrawables(
                new TextureRegionDrawable(atlas.findRegion("button_shop_next")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_next_down")));

        nextButton.setSize(nextButton.getPrefWidth(), nextButton.getPrefHeight());

        ButtonFactory.ButtonParams params = new ButtonFactory.ButtonParams(1, true, false);
        params.font = GameApp.getInstance().getUbuntuRegularFont();
        params.fontSize = 28f;

        assembleButton = ButtonFactory.create(params, GameApp.getInstance().getString("L_CONFIGURATOR_START_ASSEMBLE"), "uni_arrow");
        assembleButton.addClickHandler(new StateRelay(this));

        addActor(tabs);
        addActor(prevButton);
        addActor(nextButton);
        addActor(assembleButton);

        // Loaded before updateTabs, which returns early when items is null and otherwise builds
        // the filter tabs from these models.
        this.items = PartRegistry.getInstance().getAvailable();

        updateTabs();
        bindListeners();
    }

    /**
     * Reports the current selection as chosen only while the assemble button is enabled and a
     * listener is set.
     */
    public static void notifySelect(CarouselPanel panel, Object o) {
        if (!panel.assembleButton.isDisabled() && panel.listener != null) {
            panel.listener.onItemSelected(panel.selected);
        }
    }

    private void bindListeners() {
        nextButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                selectNext();
            }
        });

        prevButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                selectPrevious();
            }
        });

        tabs.setListener(new SlidingPanel.PanelListener() {
            @Override
            public void onClosed() {
                // Closing the tabs reapplies the chosen filter to the item list.
                refreshItems();
            }

            @Override
            public void onOpened() {
                // Clearing first stops a half-finished fade-in, so the 0.3 s fade-out and hide run
                // on their own.
                assembleButton.clearActions();
                assembleButton.addAction(Actions.sequence(
                        Actions.alpha(0f, .3f, Interpolation.sine),
                        Actions.hide()));
            }

            @Override
            public void onHiding() {
                assembleButton.clearActions();
                // The button is shown before the fade, so it is visible while its alpha climbs
                // back to 1 over 0.3 s.
                assembleButton.addAction(Actions.sequence(
                        Actions.show(),
                        Actions.alpha(1f, .3f, Interpolation.sine)));
            }
        });
    }

    private void selectNext() {
        // With zero or one item there is nothing to step to, so index stays put and the listener
        // is not called. At the end it wraps: with 3 items, index 2 becomes 0.
        if (items != null && items.size > 1) {
            if (index < items.size - 1) {
                index++;
            } else {
                index = 0;
            }

            applySelection();
        }
    }

    private void selectPrevious() {
        if (items != null && items.size > 1) {
            // At the start it wraps: with 3 items, index 0 becomes 2.
            if (index == 0) {
                index = items.size - 1;
            } else {
                index--;
            }

            applySelection();
        }
    }

    /**
     * Starts again at the first model of a fresh registry list, refreshes the tabs and notifies
     * the listener of that model.
     */
    private void reset() {
        index = 0;
        items = PartRegistry.getInstance().getAvailable();
        tabs.refresh();
        applySelection();
    }

    public void hide() {
        final float parentWidth = getWidth();

        Vector2 pos1 = new Vector2();
        owner.worldToScreen(pos1, 0.f, 0.f);

        final float endPosY = pos1.y;

        // Arrow targets use the screen Y of the owner's world origin. These moves have no
        // duration, so the arrows jump at once to just left of 0 and just past the right edge.
        prevButton.addAction(Actions.moveTo(-prevButton.getWidth(), endPosY));
        nextButton.addAction(Actions.moveTo(parentWidth, endPosY));

        // Clears only this panel's own actions, then fades the panel to transparent over 0.2 s and
        // hides it.
        clearActions();
        addAction(Actions.sequence(Actions.alpha(0.f, 0.2f, Interpolation.sine),
                Actions.hide()));
    }

    public void show() {
        setVisible(true);

        reset();

        final float parentWidth = getWidth();

        Vector2 pos1 = new Vector2();
        // Arrows sit at the screen Y of the point 0.4 world units above the owner's origin,
        // slightly higher than where hide parks them.
        owner.worldToScreen(pos1, 0.f, 0.f + 0.4f);

        final float pos1y = pos1.y;

        assembleButton.setSize(400f, 90f);
        // Centred horizontally, 60 px above the bottom; on a 1280-wide panel, x = 640 - 200 = 440.
        assembleButton.setPosition(getWidth() / 2f - assembleButton.getWidth() / 2.f, 60f);

        // Each arrow stays 6 px in from its side, beyond the platform's horizontal inset.
        prevButton.setPosition(GameApp.getInstance().getPlatformApi().getHorizontalInset() + 6.f, pos1y);
        nextButton.setPosition(parentWidth - nextButton.getWidth() - 6.f -
                GameApp.getInstance().getPlatformApi().getHorizontalInset(), pos1y);

        addAction(Actions.sequence(
                Actions.alpha(1f, 0.2f, Interpolation.sine),
                Actions.show()));
    }

    public final void applySelection() {
        // Assumes index is inside items; callers keep it there by wrapping or by resetting it to
        // 0.
        selected = items.get(index);

        if (listener != null) {
            listener.onItemChanged(selected);
        }
    }

    public final void refreshItems() {
        items.clear();
        items.addAll(PartRegistry.getInstance().filterAvailable(tabs.getSession()));

        // Identity lookup, so the same model object must still be in the filtered list. If it is
        // found, only index moves and the listener is not told; otherwise the first item is
        // selected and announced.
        int index = items.indexOf(selected, true);

        if (index != -1) {
            this.index = index;
        } else {
            this.index = 0;
            applySelection();
        }
    }

    public final void updateTabs() {
        if (items == null) {
            return;
        }

        // Distinct type names, lower-cased with the locale helper and sorted, so 'Sedan', 'SUV'
        // and 'sedan' give ['sedan', 'suv'].
        Array<String> types = new Array<>();

        for (CarModel model : items) {
            String type = StringUtils.toLowerCaseLocale(model.getTypeName());

            if (!types.contains(type, false)) {
                types.add(type);
            }
        }

        types.sort(String::compareTo);
        tabs.setFilters(FilterController.withAll(types));
    }

    /**
     * Static hooks that take the panel explicitly; each forwards to the matching instance method
     * or field.
     */
    public static void onTabChanged(CarouselPanel panel) {
        panel.refreshItems();
    }

    public static void selectNextItem(CarouselPanel panel) {
        panel.selectNext();
    }

    public static void selectPreviousItem(CarouselPanel panel) {
        panel.selectPrevious();
    }

    public static ButtonFactory getAssembleButton(CarouselPanel panel) {
        return panel.assembleButton;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * onItemChanged fires on every applySelection, and onItemSelected fires when notifySelect
     * passes its checks.
     */
    public interface SelectionListener {
        void onItemChanged(CarModel item);
        void onItemSelected(CarModel item);
    }
}
