/*
 * Footer panel for an inventory screen: a thin border row above a row holding a price bar and up
 * to six action buttons. update() fades that row out and recomputes, from the controller's
 * selected nodes, the actions they all share and their summed cost. It then rebuilds the buttons
 * and fades back in, and button clicks are ignored while this runs. Buttons are cached per action
 * type and publish their current action on the app event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ItemsPanel extends Table {
    /**
     * Actions common to every selected node. update() fills this list and rebuildCells() lays it
     * out.
     */
    public Array<Angle> items = new Array<Angle>();

    /**
     * Orders buttons by their ItemAction, so an enum's declaration order sets the
     * left-to-right order.
     */
    public Comparator<Angle> itemComparator =
            (o1, o2) -> o1.getUnit().compareTo(o2.getUnit());

    /**
     * Six fixed cells that follow the price bar in priceRow. A cell without a button has zero
     * width, and a seventh item would make cells.get throw.
     */
    public Array<Cell> cells = new Array<Cell>();

    /**
     * Keyed by action type, so the same button object is reused across rebuilds.
     */
    public Map<ItemAction, ItemButton> buttons = new HashMap<ItemAction, ItemButton>();

    public InventoryController source;
    public Table priceRow;
    public PriceBar priceBar;

    /**
     * True from the start of update() until its fade-in finishes. ItemButton.onClick publishes
     * nothing during that time.
     */
    public boolean updating;
    public IconTextButton.IconTextButtonStyle buttonStyle;

    public static class PriceBar extends Table {
        public Money price = Money.withMoneyAndGold(0, 0);
        public CarStatsPanel2 slider;
        public AdaptiveLabel priceLabel;

        public PriceBar() {
            CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createSmall();
            style.cellWidth = 44;
            style.cellHeight = 49;
            slider = CarStatsPanel2.create(style);
            slider.setEqualizeWidths(false);
            slider.setShowNeutral(false);
            slider.setGridSize(4, 2, true);
            slider.setShowNegative(false);
            // The panel is handed the same Money object that getPrice returns. Callers change it
            // in place and then call replaceCar again to refresh the display.
            slider.replaceCar(price);

            AdaptiveLabel.AdaptiveLabelStyle priceStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            priceStyle.fontSize = 32;
            priceStyle.font = GameApp.getInstance().getUbuntuRegularFont();
            priceStyle.fontColor = Colors.colorD7EFFC;

            priceLabel = AdaptiveLabel.createWithStyle(
                    GameApp.getInstance().getString("L_PROPERTY_PRICE"), priceStyle);

            add(priceLabel).padRight(11);
            add(slider);
        }

        public static Money getPrice(PriceBar bar) {
            return bar.price;
        }

        public static CarStatsPanel2 getSlider(PriceBar bar) {
            return bar.slider;
        }
    }

    public class ItemButton extends IconTextButton {
        public Angle item;

        public ItemButton(Angle item, IconTextButton.IconTextButtonStyle style) {
            super(item.getLabel(), style);
            this.item = item;

            setClickListener(new BoundReleaser(this));
        }

        public static void onClick(ItemButton button, Object message) {
            // If not updating - listen to button actions
            if (!button.getPanel().updating)
                GameApp.getInstance().getEventBus().publish(button.item);
        }

        /**
         * The button is kept per action type, but the Angle it publishes is swapped on each
         * rebuild.
         */
        public final void setItem(Angle item) {
            this.item = item;
        }

        public static void update(ItemButton button, Angle item) {
            button.setItem(item);
        }

        private ItemsPanel getPanel() {
            return ItemsPanel.this;
        }
    }

    public ItemsPanel(InventoryController source) {
        this.source = source;

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");

        Widget fBorder = new ImageWidget(atlas.findRegion("inventory_footer_border"));
        add(fBorder).top().growX().height(4).row();

        priceRow = new Table();
        priceBar = new PriceBar();

        // This empty expanding cell pushes the price bar and the six button cells to the right
        // edge.
        priceRow.add().expandX();
        priceRow.add(priceBar).right().padRight(40).padBottom(12);

        buttonStyle = IconTextButton.createDefaultStyle();
        buttonStyle.imagePosition = 0;
        buttonStyle.checked = buttonStyle.up;
        buttonStyle.checkedFontColor = buttonStyle.fontColor;
        buttonStyle.imageSize = 28;

        for (int i = 0; i < 6; ++i) {
            Cell c = priceRow.add().width(0).height(90).padRight(0).right();
            cells.add(c);
        }
        add(priceRow).grow();
    }

    public final ItemButton obtainButton(final Angle item) {
        // The lookup key is getUnit(), so two items with the same unit share one button and the
        // later item wins.
        ItemButton button = buttons.get(item.getUnit());
        if (null == button) {
            button = new ItemButton(item, buttonStyle);
            buttons.put(item.getUnit(), button);
        }
        ItemButton.update(button, item);
        return button;
    }

    public final void rebuildCells() {
        for (Cell cell : cells) {
            if (cell.getActor() != null)
                cell.getActor().remove();
            // Every cell is emptied and collapsed first, so cells beyond the new item count show
            // nothing.
            cell.width(0).padRight(0);
        }

        int i = 0;
        for (Angle item : items) {
            ItemButton btn = obtainButton(item);
            btn.setVisible(true);
            // Disabled state is recomputed from the active user's policy on each rebuild, so a
            // policy change appears at the next rebuild.
            btn.setDisabled(
                    !GameApp.getInstance().getActiveUser().getPolicy()
                    .isAllowed(ActionGate.GatedAction.INVENTORY_ACTIONS));
            // Cell i gets button i, with the item's getFullTurn() as its width and 40 of padding.
            // For example, three items fill cells 0 to 2 and leave cells 3 to 5 at zero width.
            cells.get(i++).setActor(btn).width(item.getFullTurn()).padRight(40);
        }
    }

    public void refreshPriceBar() {
        // Unlike update(), this recomputes the total at once, with no fade, and leaves the bar's
        // visibility unchanged.
        PriceBar.getPrice(priceBar).reset();
        for (ContainerNode n : this.source.getSelectedItems()) {
            PriceBar.getPrice(priceBar).add(n.getCost());
        }
        PriceBar.getSlider(priceBar).replaceCar(PriceBar.getPrice(priceBar));
    }

    @Override
    public float getPrefWidth() {
        // The panel needs a parent: its width always equals the parent's width, and getWidth
        // returns this same value, so any width set on the panel is ignored.
        return this.getParent().getWidth();
    }

    @Override
    public float getWidth() {
        return this.getPrefWidth();
    }

    @Override
    public float getHeight() {
        return this.getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        return 147;
    }

    public void update() {
        // Cancelling a pending sequence keeps two rebuilds from interleaving; updating stays true
        // until the new sequence ends.
        this.clearActions();

        this.items.clear();
        final Array<ContainerNode> nodes = this.source.getSelectedItems();

        updating = true;
        ItemsPanel item = ItemsPanel.this;

        addAction(Actions.sequence(
                new FadeOutAction(priceRow),
                Actions.run(() -> {
                    PriceBar.getPrice(priceBar).reset();
                    boolean firstItem = true;
                    for (ContainerNode n : nodes) {

                        // Update shared set of items
                        if (firstItem) {
                            Array<Angle> actions = item.source.getActions(n);
                            // The first node fills items with all of its actions, and each later
                            // node drops every item it lacks (compared with equals, not identity).
                            // For example, node A offers X and Y and node B offers X, so items
                            // ends as X.
                            if (0 == items.size)
                                items.addAll(actions);

                            for (Iterator<Angle> iter = items.iterator(); iter.hasNext(); ) {
                                Angle nAction = iter.next();
                                if (!actions.contains(nAction, false))
                                    iter.remove();
                            }
                            // Once the intersection is empty, later nodes skip this block;
                            // otherwise the empty list would be refilled from the next node's
                            // actions.
                            if (0 == items.size)
                                firstItem = false;
                        }
                        // A node's cost is added even after the action intersection has become
                        // empty.
                        PriceBar.getPrice(item.priceBar).add(n.getCost());

                        rebuildCells();
                    }
                    // Sorting and rebuilding once more after the loop makes the final order follow
                    // itemComparator. The rebuilds inside the loop lay out the unsorted interim
                    // list.
                    items.sort(itemComparator);
                    rebuildCells();

                    // An empty total hides the price bar; otherwise the stats panel is refreshed
                    // with the new sum.
                    if (PriceBar.getPrice(item.priceBar).isEmpty())
                        item.priceBar.setVisible(false);
                    else {
                        item.priceBar.setVisible(true);
                        PriceBar.getSlider(item.priceBar).replaceCar(PriceBar.getPrice(item.priceBar));
                    }
                }),
                new FadeInAction(priceRow),
                Actions.run(() -> {
                    updating = false;
                })));
    }

    public static class FadeOutAction extends TemporalAction {
        public Actor target;

        public FadeOutAction(Actor target) {
            super();
            this.target = target;
            this.setDuration(0.1f);
            this.setInterpolation(Interpolation.sine);
        }

        @Override
        public void update(float percent) {
            // Alpha drops from 1 to 0 over 0.1 seconds with sine easing, and FadeInAction mirrors
            // this.
            target.getColor().a = 1 - percent;
        }
    }

    public static class FadeInAction extends TemporalAction {
        public Actor target;

        public FadeInAction(Actor target) {
            super();
            this.target = target;
            this.setDuration(0.1f);
            this.setInterpolation(Interpolation.sine);
        }

        @Override
        public void update(float percent) {
            target.getColor().a = percent;
        }
    }
}
