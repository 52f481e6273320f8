/*
 * Shows a raid's rewards: a translucent background, a top row with an optional reward label and a
 * money amount, and below it a list of item tiles built from loot lists. A style object sets the
 * background, its alpha, the font and icon sizes, and whether the label appears. The no-argument
 * constructor uses default style values. setLoot replaces the list's contents, while
 * setAdditionalLoot appends to them. Before tiles are built, the loot entries are sorted, and each
 * is shown as a 120 by 120 tile. The panel height is fixed at 293.
 */
package mobi.sr.game.ui.menu.bossraid.clanbosslobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.Collections;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.ItemWidgetBase;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.garage.inventorymenu.UpgradeWidget;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.game.ui.utils.defaultlist.DefaultList;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.database.LootDatabase;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.base.BaseItem;
import mobi.sr.logic.items.base.BaseTools;
import mobi.sr.logic.loot.LootList;
import mobi.sr.logic.loot.base.BaseLoot;
import mobi.sr.logic.lootbox.base.BaseLootbox;
import mobi.sr.logic.money.Money;

public class LobbyRewardWidget extends Table {

    private AdaptiveLabel labelReward;
    private MoneyWidget moneyWidget;

    private RewardTable rewardTable;

    /**
     * Shared by both constructors; the style is read only here, so changing the style object
     * afterwards has no effect.
     */
    private void init(LobbyRewardWidgetStyle style) {

        Image background = new Image(style.bg);
        background.setAlpha(style.alpha);
        background.setFillParent(true);
        addActor(background);

        labelReward = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_REWARD").toUpperCase(), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("d6edfb"), style.fontSize);

        MoneyWidget.MoneyWidgetStyle moneyStyle = MoneyWidget.MoneyWidgetStyle.newCenturyGothicDefault();
        moneyStyle.fontSize = style.fontSize;
        moneyStyle.iconSize = style.iconSize;
        moneyWidget = MoneyWidget.newInstance(moneyStyle);
        moneyWidget.setDimension(5, 1, true);
        rewardTable = new RewardTable();

        Table rewards = new Table();
        // When showLabel is false the label is still created but never added, so only the money
        // widget appears in the top row.
        if (style.showLabel) {
            rewards.add(labelReward).left().padRight(60);
        }
        rewards.add(moneyWidget);

        // The 87 left padding matches the side margin used in the lobby's info panel and footer.
        add(rewards).expandX().left().pad(15, 87, 15, 60).row();
        add(rewardTable).padBottom(15).grow().left().padLeft(87).padRight(0).row();

    }

    public LobbyRewardWidget(LobbyRewardWidgetStyle style) {
        init(style);
    }


    public LobbyRewardWidget() {
        init(new LobbyRewardWidgetStyle());

    }

    public void setLoot(LootList loot) {
        rewardTable.setLoot(loot);
    }

    public void setAdditionalLoot(LootList loot) {
        rewardTable.setAdditionalLoot(loot);
    }

    public void setLoot(int lootId) {
        setLoot(LootDatabase.get(lootId));
    }

    public void setAdditionalLoot(int lootId) {
        setAdditionalLoot(LootDatabase.get(lootId));
    }

    public void setMoneyReward(Money money) {
        moneyWidget.setPrice(money);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 293f;
    }

    private static class RewardTable extends DefaultList {

        public RewardTable() {
            setRootPad(0f, 0f, 0f, 0f);
            setVisibleFrame(false);
        }

        public void setLoot(LootList loot) {
            // Clearing first makes this call a replacement. setAdditionalLoot skips this step so
            // that it appends.
            clearList();
            setInternalLoot(loot);
        }

        private void setInternalLoot(LootList loot) {
            // Sorts in place whatever list getLoots returns, before the loop reads from it.
            sortItems(loot.getLoots());

            for (int i = 0; i < loot.getLoots().size(); i++) {
                BaseLoot l = loot.getLoots().get(i);
                BaseLootbox lootbox = l.getLootbox();
                BaseItem item = l.getItem();
                Upgrade upgrade = l.getUpgrade();

                // Each entry is checked for an upgrade first, then an item, then a lootbox. An
                // entry carrying several kinds shows only the first, and an entry with none adds
                // nothing.
                if (upgrade != null) {
                    UpgradeWidget upgradeWidget = new UpgradeWidget();
                    upgradeWidget.setShowPacked(false);
                    upgradeWidget.setUpgrade(upgrade);
                    upgradeWidget.setSize(120, 120);
                    addItem(upgradeWidget, false);
                } else if (item != null) {
                    ItemWidgetBase itemWidgetBase = parseItem(item);
                    // Only blueprints and tools produce a widget; any other item type is left out
                    // of the list.
                    if (itemWidgetBase == null) continue;
                    itemWidgetBase.setSize(120, 120);
                    // Items and lootboxes are wrapped in a 120-sized scaling container, while
                    // upgrade widgets are added directly at 120 by 120.
                    AdaptiveScaleContainer container = new AdaptiveScaleContainer(itemWidgetBase);
                    container.setSize(120, 120);
                    addItem(container, false);
                } else if (lootbox != null) {
                    LootboxWidget lootboxWidget = new LootboxWidget().setBaseLootbox(lootbox);
                    lootboxWidget.setSize(120, 120);
                    AdaptiveScaleContainer container = new AdaptiveScaleContainer(lootboxWidget);
                    container.setSize(120, 120);
                    addItem(container, false);
                }
            }
        }

        public void setAdditionalLoot(LootList loot) {
            setInternalLoot(loot);
        }

        private void sortItems(List<BaseLoot> list) {
            // Entries without an item sort before entries with one, and tools sort before
            // blueprints. Any other pair compares as equal, and the sort is stable, so those keep
            // their order. For example, [blueprint, lootbox, tools] becomes [lootbox, tools,
            // blueprint].
            Collections.sort(list, (baseLoot, otherLoot) -> {
                BaseItem item1 = baseLoot.getItem();
                BaseItem item2 = otherLoot.getItem();
                if (item1 == null && item2 == null) return 0;
                if (item1 == null) return -1;
                if (item2 == null) return 1;

                if (item1.getItemType() == ItemType.TOOLS && item2.getItemType() == ItemType.BLUEPRINT) return -1;
                if (item1.getItemType() == ItemType.BLUEPRINT && item2.getItemType() == ItemType.TOOLS) return 1;

                return 0;
            });
        }

        /**
         * The casts rely on BLUEPRINT items being BaseBlueprint and TOOLS items being BaseTools.
         * Every other item type returns null, which the caller skips.
         */
        private ItemWidgetBase parseItem(BaseItem item) {
            if (item.getItemType() == ItemType.BLUEPRINT) {
                BlueprintWidget blueprintWidget = BlueprintWidget.newInstance((BaseBlueprint) item);
                blueprintWidget.setVisibleCount(false);
                blueprintWidget.setSize(120, 120);
                return blueprintWidget;
            } else if (item.getItemType() == ItemType.TOOLS) {
                ToolsWidget toolsWidget = ToolsWidget.newInstance((BaseTools) item);
                toolsWidget.setVisibleCount(false);
                toolsWidget.setSize(120, 120);
                return toolsWidget;
            }
            return null;
        }
    }

    public static class LobbyRewardWidgetStyle {

        public Drawable bg;
        public float alpha;
        public int fontSize;
        public int iconSize;
        public boolean showLabel;

        public LobbyRewardWidgetStyle() {
            // The drawable is taken from a temporary Image around a rounded colour drawable. By
            // default that gives a dark blue panel at 25% alpha, 60-size text and icons, and a
            // visible label.
            this.bg = new Image(new RoundedColorDrawable(Color.valueOf("3a4460"))).getDrawable();
            this.alpha = 0.25f;
            this.fontSize = 60;
            this.iconSize = 60;
            this.showLabel = true;
        }
    }
}
