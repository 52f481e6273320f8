/*
 * One slot in the tools window: either an empty slot, when baseTools is null, or a card for a shop
 * tool that shows its efficiency percent, its widget, and either the owned count or the price. The
 * constructor builds two overlapping fill-parent tables, and update shows one of them and sets the
 * state to EMPTY, INVENTORY or BUY from whether a tool is present and how many the user owns. A
 * click sends the current state to the matching ToolsItemListener method. The state is computed
 * only in the constructor, so a card does not follow later inventory changes; the window rebuilds
 * its cards on each show.
 */
package mobi.sr.game.ui.menu.upgrade.toolswindow;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseTools;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.money.Money;

public class ToolsItem extends Container {

    private Image bg;

    /**
     * The state alone chooses which listener method a click calls.
     */
    private State state = State.EMPTY;

    private BaseTools baseTools;

    private Tools tools;

    private Table emptyTable;
    private Table toolsTable;

    private AdaptiveLabel labelEmpty;
    private AdaptiveLabel addPercent;

    private Cell toolsCell;
    private Cell inventoryCell;

    private ToolsWidget toolsWidget;
    private InventoryStore inventoryStore;
    private Price price;

    private ToolsItemListener itemListener;

    private enum State {
        EMPTY, INVENTORY, BUY;
    }

    public static ToolsItem newInstance(BaseTools baseTools) {
        return new ToolsItem(baseTools);
    }

    private ToolsItem(BaseTools baseTools) {
        super();

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        // The empty art is used for null or for base id -1. update decides the layout only from
        // null, so a tool with base id -1 gets the empty background with the tools table on top.
        bg = new mobi.sr.game.ui.base.Image(atlasCommon.findRegion((baseTools == null || baseTools.
                getBaseId() == -1) ? "toolsItemEmpty" : "toolsItem"));
        bg.setFillParent(true);
        addActor(bg);

        this.baseTools = baseTools;

        emptyTable = new Table();
        toolsTable = new Table();

        // Both tables get the same padding because they overlap in the same bounds.
        emptyTable.pad(2, 8, 18, 8);
        toolsTable.pad(2, 8, 18, 8);

        labelEmpty = AdaptiveLabel.newInstance(SRGame.getInstance().
                getString("L_TOOLS_FRAME_EMPTY"), SRGame.getInstance().
                getFontCenturyGothicRegular(), ColorSchema.UPGRADE_BLUE_COLOR, 35);
        labelEmpty.setAlignment(Align.center);

        addPercent = AdaptiveLabel.newInstance(SRGame.getInstance().
                getFontSairaExtraCondencedRegular(), ColorSchema.UPGRADE_WHITE_COLOR, 80);

        inventoryStore = new InventoryStore();
        price = new Price();

        // Spacer rows of 73 and 47 above and below keep the empty label in the middle band.
        emptyTable.add().height(73).growX().row();
        emptyTable.add(labelEmpty).expand().row();
        emptyTable.add().height(47).growX().row();

        toolsTable.add(addPercent).height(74).expand().center().row();
        // Both cells are kept so that setTools and update can put actors into them later.
        toolsCell = toolsTable.add().expand().width(239).height(207);
        toolsTable.row();
        inventoryCell = toolsTable.add().height(48).growX();

        emptyTable.setFillParent(true);
        toolsTable.setFillParent(true);

        addActor(emptyTable);
        addActor(toolsTable);

        //При событии нажатия.
        addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Without a listener a click is ignored.
                if (itemListener != null) {
                    switch (state) {
                        case BUY:
                            itemListener.onBuy(baseTools, getPrice());
                            break;
                        case EMPTY:
                            itemListener.onEmpty();
                            break;
                        case INVENTORY:
                            itemListener.onInventory(baseTools, getPrice());

                            break;
                    }
                }
            }

        });

        // update runs last because setTools writes into inventoryCell, which only exists once the
        // tables are built.
        update();
    }

    private void setTools(BaseTools baseTools) {
        if (baseTools != null) {
            toolsWidget = ToolsWidget.newInstance();
            toolsWidget.setBaseTools(baseTools);

            // The efficiency is rounded to a whole percent, so 12.6 is shown as "+13%".
            addPercent.setText(String.format("+%d%%", Math.round(baseTools.getEfficiency())));

            setInventoryCount(getInventoryCount(baseTools.getBaseId()));

            price.setPrice(baseTools.getPrice());
        } else {
            this.tools = null;

            toolsWidget = null;
        }
    }

    /**
     * Wraps each inventory item of type TOOLS and returns the count of the first one whose base id
     * matches, or 0 when none matches.
     */
    private int getInventoryCount(long toolsId) {
        for (IItem i : SRGame.getInstance().getUser().
                getInventory().getItemsByType(ItemType.TOOLS)) {
            Tools t = Tools.create(i);
            if (t.getBaseId() == toolsId) {
                return t.getCount();
            }
        }
        return 0;
    }

    private void setInventoryCount(int count) {
        inventoryStore.setCount(count);

        // The same cell shows either the price, when the user owns none, or the owned count.
        // Buying and using therefore share one spot on the card.
        if (count <= 0) {
            inventoryCell.setActor(price).grow();
        } else {
            inventoryCell.setActor(inventoryStore).grow();
        }
    }

    private int getInventoryCount() {
        return inventoryStore.getCount();
    }

    private void update() {
        setTools(this.baseTools);

        toolsTable.setVisible(false);
        emptyTable.setVisible(false);

        if (toolsWidget != null) {
            toolsTable.setVisible(true);
            toolsCell.setActor(toolsWidget).expand();
            toolsTable.invalidate();

            // Owning 2 gives INVENTORY, so a click calls onInventory. Owning 0 gives BUY, so a
            // click calls onBuy.
            if (getInventoryCount() > 0) {
                state = State.INVENTORY;
            } else {
                state = State.BUY;
            }
        } else {
            emptyTable.setVisible(true);

            state = State.EMPTY;
        }
    }

    /**
     * Returns null for an empty slot, because price.setPrice is called only for a non-null tool.
     */
    public Money getPrice() {
        return price.getPrice();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void setItemListener(ToolsItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private static class PriceItem extends Table {

        private Image icon;
        private AdaptiveLabel valueLabel;

        public PriceItem(String iconName, Color color) {
            super();

            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

            icon = new Image(atlasCommon.findRegion(iconName));
            valueLabel = AdaptiveLabel.newInstance(SRGame.getInstance().
                    getFontSairaExtraCondencedRegular(), color, 50);

            add(icon).width(42).height(42).padRight(5);
            add(valueLabel);
        }

        /**
         * The text is always set, but it is hidden for zero or negative values. The return value
         * tells whether the value is shown.
         */
        public boolean setPrice(int value) {
            valueLabel.setText(String.valueOf(value));

            if (value <= 0) {
                valueLabel.setVisible(false);
                return false;
            }

            valueLabel.setVisible(true);
            return true;
        }

    }

    /**
     * Lays out the non-zero currencies of a price right-aligned within a fixed 239 px width, with
     * money at the far right.
     */
    private static class Price extends Container {

        private PriceItem money;
        private PriceItem gold;
        private PriceItem tPoints;
        private PriceItem uPoints;
        private PriceItem topPoints;

        private Money price;

        public Price() {
            super();

            money = new PriceItem("icon_money_active", ColorSchema.MONEY_COLOR);
            gold = new PriceItem("icon_dollar_active", ColorSchema.GOLD_COLOR);
            tPoints = new PriceItem("icon_tournament_points_active",
                    ColorSchema.TOURNAMENT_POINTS_COLOR);
            uPoints = new PriceItem("icon_upgrade_points_active",
                    ColorSchema.UPGRADE_POINTS_COLOR);
            topPoints = new PriceItem("icon_top_points_active",
                    ColorSchema.TOP_POINTS_COLOR);

            addActor(money);
            addActor(gold);
            addActor(tPoints);
            addActor(uPoints);
            addActor(topPoints);

        }

        public void setPrice(Money price) {
            this.price = price;

            // Tracing from x 239 with money 100 wide and the rest zero: money is placed at 139 and
            // the call returns 134, then each zero currency still takes 5 px off x.
            float x = getPrefWidth();

            x = showPriceItem(x, money, price.getMoney());
            x = showPriceItem(x, gold, price.getGold());
            x = showPriceItem(x, tPoints, price.getTournamentPoints());
            x = showPriceItem(x, uPoints, price.getBlueprintPoints());
            x = showPriceItem(x, topPoints, price.getTopPoints());
        }

        public Money getPrice() {
            return price;
        }

        private float showPriceItem(float x, PriceItem item, int value) {
            item.setVisible(false);
            // The item is packed after its text is set, so getPrefWidth below measures the new
            // value.
            item.setPrice(value);
            item.pack();
            if (value > 0) {
                x -= item.getPrefWidth();

                item.setPosition(x, 0);
                item.setVisible(true);
            }

            return x - 5f;
        }

        @Override
        public float getPrefWidth() {
            return 239f;
        }

    }

    private static class InventoryStore extends Table {

        private int count;

        private AdaptiveLabel inventoryLabel;
        private AdaptiveLabel unitsLabel;
        private AdaptiveLabel toolsCount;

        public InventoryStore() {
            super();

            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

            // Lays out, left to right, an inventory caption, the count in a 43 x 43 box, and a
            // units caption.
            inventoryLabel = AdaptiveLabel.newInstance(SRGame.getInstance().
                    getString("L_TOOLS_FRAME_INVENTORY"), SRGame.getInstance().
                    getFontCenturyGothicRegular(), ColorSchema.UPGRADE_WHITE_COLOR, 25);
            unitsLabel = AdaptiveLabel.newInstance(SRGame.getInstance().
                    getString("L_COUNT_TOOLS_WIDGET_EA"), SRGame.getInstance().
                    getFontCenturyGothicRegular(), ColorSchema.UPGRADE_WHITE_COLOR, 25);
            toolsCount = AdaptiveLabel.newInstance(SRGame.getInstance().
                    getFontSairaExtraCondencedRegular(), ColorSchema.UPGRADE_WHITE_COLOR, 50);
            toolsCount.setAlignment(Align.center);
            // The count label fills the box and is centered over the patch background.
            toolsCount.setFillParent(true);

            mobi.sr.game.ui.base.Image countBg = new mobi.sr.game.ui.base.Image(
                    atlasCommon.createPatch("buyToolsInventoryCountBg"));
            countBg.setFillParent(true);

            Container table = new Container();
            table.addActor(countBg);
            table.addActor(toolsCount);

            add(inventoryLabel).expand().pad(5f);
            add(table).fill().width(43).height(43).pad(5f);
            add(unitsLabel).pad(5f);

        }

        /**
         * The count is stored because update reads it back through getInventoryCount to choose
         * between INVENTORY and BUY.
         */
        public boolean setCount(int count) {
            this.count = count;

            toolsCount.setText(String.valueOf(count));

            return count > 0;
        }

        public int getCount() {
            return count;
        }

    }

    public static interface ToolsItemListener {

        public void onBuy(BaseTools baseTools, Money price);

        public void onInventory(BaseTools baseTools, Money price);

        public void onEmpty();

    }

    /**
     * Fixed card size; ToolsContainer reads it through getPrefWidth and getPrefHeight to place the
     * cards.
     */
    @Override
    public float getWidth() {
        return 259f;
    }

    @Override
    public float getHeight() {
        return 347f;
    }

}
