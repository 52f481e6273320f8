/*
 * Shows an upgrade above its price. Both constructors build a padded table that fills this
 * container, put an UpgradeWidget in the first row and a centred MoneyWidget in the second. The
 * CarUpgrade constructor picks the sell price or the list price from a flag, while the Upgrade
 * constructor always shows the list price, in a shorter row with money checking on. Most other
 * methods pass straight through to the inner UpgradeWidget, and the preferred size comes from the
 * table.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.itemlist.WidgetContainer;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;

public class UpgradePrice extends Container implements Containerable<WidgetContainer<?>> {

    /**
     * Stored through setContainer with an unchecked cast to a narrower generic type.
     */
    private WidgetContainer<UpgradePrice> container;

    private Table root;
    private UpgradeWidget upgradeWidget;
    private MoneyWidget price;

    /**
     * Cell of the first row, returned by getCellUpgradeWidget so the widget's padding or size can
     * be adjusted after construction.
     */
    private Cell<UpgradeWidget> cellUpgradeWidget;

    public UpgradePrice(CarUpgrade upgrade, boolean isSellPrice) {
        super();
        // init must run first, because it creates root, which the add calls below need.
        init();

        upgradeWidget = UpgradeWidget.newInstance(upgrade);
        // When isSellPrice is true, the car upgrade's sell price is shown; when false, the price
        // of its underlying Upgrade.
        price = MoneyWidget.newInstance(isSellPrice ? upgrade.getSellPrice() : upgrade.getUpgrade()
                .getPrice());
        price.center();

        cellUpgradeWidget = root.add(upgradeWidget).padBottom(6);
        // row() ends the first row, so the price goes under the widget rather than beside it.
        cellUpgradeWidget.row();
        root.add(price).height(60f).padBottom(6);
    }

    public UpgradePrice(Upgrade upgrade) {
        super();
        init();
        upgradeWidget = UpgradeWidget.newInstance(upgrade);
        // Clears the inner widget's sell-price flag, which newCopy carries over to copies.
        upgradeWidget.setSellPrice(false);
        price = MoneyWidget.newInstance(upgrade.getPrice());
        price.center();
        // Money checking is switched on only in this constructor, not in the CarUpgrade one.
        price.setCheckMoney(true);

        cellUpgradeWidget = root.add(upgradeWidget).padBottom(6);
        cellUpgradeWidget.row();
        // The price row is 37 high here, against 60 in the CarUpgrade constructor.
        root.add(price).height(37f).padBottom(6);
    }

    private void init() {
        root = new Table();
        root.setFillParent(true);
        this.addActor(root);
        root.padLeft(4).padRight(4);
    }

    public static UpgradePrice newInstance(CarUpgrade upgrade, boolean isSellPrice) {
        return new UpgradePrice(upgrade, isSellPrice);
    }

    public static UpgradePrice newInstance(Upgrade upgrade) {
        return new UpgradePrice(upgrade);
    }

    public Cell<UpgradeWidget> getCellUpgradeWidget() {
        return cellUpgradeWidget;
    }

    public UpgradeWidget<?> getUpgradeWidget() {
        return upgradeWidget;
    }

    /**
     * Checks for null, although both constructors set upgradeWidget.
     */
    public Upgrade getUpgrade() {
        return upgradeWidget != null ? upgradeWidget.getUpgrade() : null;
    }

    public CarUpgrade getCarUpgrade() {
        return upgradeWidget != null ? upgradeWidget.getCarUpgrade() : null;
    }

    public MoneyWidget getPrice() {
        return price;
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();

    }

    /**
     * This and the delegating methods below rely on upgradeWidget, which both constructors set.
     */
    public boolean isUpOnly() {
        return upgradeWidget.isUpOnly();
    }

    public void setUpOnly(boolean isUpOnly) {
        upgradeWidget.setUpOnly(isUpOnly);
    }

    public boolean isHorizontalOnly() {
        return upgradeWidget.isHorizontalOnly();
    }

    public void setHorizontalOnly(boolean isHorizontalOnly) {
        upgradeWidget.setHorizontalOnly(isHorizontalOnly);
    }

    public boolean isCompatible() {
        return upgradeWidget.isCompatible();
    }

    public void setCompatible(boolean isCompatible) {
        upgradeWidget.setCompatible(isCompatible);
    }

    public void setReason(final String reason) {
        upgradeWidget.setReason(reason);
    }

    public void hideReason() {
        upgradeWidget.hideReason();
    }

    /**
     * Sized from the table, so the result covers both rows plus their padding.
     */
    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    @Override
    public void setContainer(final WidgetContainer<?> container) {
        this.container = (WidgetContainer<UpgradePrice>) container;
    }

    @Override
    public WidgetContainer<?> getContainer() {
        return container;
    }
}
