/*
 * Lays out a blueprint icon above a price label in a table that fills this container, and picks
 * which price to show from the blueprint it holds. The blueprint data lives in the inner
 * BlueprintWidget; setters pass it there and then call updateWidget, which refreshes the icon
 * widget and the price together. The isSellPrice flag chooses between a per-unit sell price and
 * the base price.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.itemlist.WidgetContainer;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.money.Money;

/**
 * Виджет с изображением компонента и ценой
 *
 */
public class BlueprintPrice extends Container implements Containerable<WidgetContainer<?>> {

    private BlueprintWidget blueprintWidget;
    private MoneyWidget price;

    private Table root;
    private Cell<BlueprintWidget> cellBlueprintWidget;

    /**
     * When true and a concrete blueprint is held, the sell price is shown instead of the base
     * price.
     */
    private boolean isSellPrice;

    private WidgetContainer<BlueprintPrice> container;

    public BlueprintPrice() {
        super();
        // init must run before any setter, because it creates the widget the setters write to.
        init();
        setSellPrice(false);
    }

    public BlueprintPrice(BaseBlueprint baseBlueprint) {
        super();
        init();
        setSellPrice(false);
        setBaseBlueprint(baseBlueprint);
    }

    public BlueprintPrice(Blueprint blueprint, boolean isSellPrice) {
        super();
        init();
        setSellPrice(isSellPrice);
        setBlueprint(blueprint);
    }

    private void init() {
        root = new Table();
        root.setFillParent(true);
        addActor(root);

        blueprintWidget = BlueprintWidget.newInstance();
        blueprintWidget.setVisibleCount(true);

        price = MoneyWidget.newInstance();
        price.center();
        price.setCheckMoney(true);

        root.padLeft(4.0f);
        root.padRight(4.0f);

        // row() after the icon cell puts the price on a second row beneath it.
        cellBlueprintWidget = root.add(blueprintWidget).padBottom(6.0f);
        cellBlueprintWidget.row();
        root.add(price).height(37.0f).padBottom(6.0f);
    }

    public static BlueprintPrice newInstance() {
        return new BlueprintPrice();
    }

    public static BlueprintPrice newInstance(Blueprint blueprint,
            boolean isSellPrice) {
        return new BlueprintPrice(blueprint, isSellPrice);
    }

    public static BlueprintPrice newInstance(BaseBlueprint baseBlueprint) {
        return new BlueprintPrice(baseBlueprint);
    }

    public Cell<BlueprintWidget> getCellBlueprintWidget() {
        return cellBlueprintWidget;
    }

    public BlueprintWidget getBlueprintWidget() {
        return blueprintWidget;
    }

    public BaseBlueprint getBaseBlueprint() {
        return blueprintWidget != null ? blueprintWidget.getBaseBlueprint() : null;
    }

    /**
     * Replaces any concrete blueprint in the inner widget, so the base price is shown even in sell
     * mode.
     */
    public void setBaseBlueprint(BaseBlueprint baseBlueprint) {
        this.blueprintWidget.setBaseBlueprint(baseBlueprint);
        updateWidget();
    }

    public Blueprint getBlueprint() {
        return blueprintWidget != null ? blueprintWidget.getBlueprint() : null;
    }

    public void setBlueprint(Blueprint blueprint) {
        this.blueprintWidget.setBlueprint(blueprint);
        updateWidget();
    }

    public MoneyWidget getPrice() {
        return price;
    }

    /**
     * Price choice: with base and concrete blueprint in sell mode, the sell price for a count of
     * one with the money check off; in buy mode or with only a base blueprint, the base price with
     * the check on; with nothing set, Money.EMPTY with the check off.
     */
    @Override
    public void updateWidget() {
        super.updateWidget();
        blueprintWidget.updateWidget();
        BaseBlueprint baseBlueprint = getBaseBlueprint();
        Blueprint blueprint = getBlueprint();

        if (baseBlueprint != null) {
            if (blueprint != null) {
                price.setPrice(isSellPrice ? blueprint.getSellPrice(1) : baseBlueprint.getPrice());
                price.setCheckMoney(!isSellPrice);
            } else {
                price.setPrice(baseBlueprint.getPrice());
                price.setCheckMoney(true);
            }
        } else {
            price.setPrice(Money.EMPTY);
            price.setCheckMoney(false);
        }
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    public boolean isSellPrice() {
        return isSellPrice;
    }

    /**
     * Calls needsUpdate rather than updateWidget, so the shown price is not recomputed here,
     * unlike setBlueprint which updates at once.
     */
    public void setSellPrice(boolean isSellPrice) {
        this.isSellPrice = isSellPrice;
        needsUpdate();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setContainer(WidgetContainer<?> container) {
        // The cast is unchecked: the type argument is erased, so any container is accepted at run
        // time.
        this.container = (WidgetContainer<BlueprintPrice>) container;
    }

    @Override
    public WidgetContainer<?> getContainer() {
        return container;
    }

}
