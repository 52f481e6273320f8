/*
 * Shows one loot entry as a square cell holding a widget chosen from the loot's content, with a
 * "chance" caption and a green percentage below it. setBaseLoot stores the loot and calls
 * updateWidget, which puts an upgrade, lootbox, blueprint or tools widget in the cell and clears
 * the cell for anything else. Upgrade, blueprint and tools widgets are created once and reused on
 * later updates, while a lootbox widget is built anew each time. The preferred size is taken from
 * the inner table.
 */
package mobi.sr.game.ui.tournament;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.base.BaseItem;
import mobi.sr.logic.items.base.BaseTools;
import mobi.sr.logic.loot.base.BaseLoot;

public class LootWidget extends Container {

	private ToolsWidget toolsWidget;
	private BlueprintWidget blueprintWidget;
	private LootboxWidget lootboxWidget;
	private final AdaptiveLabel percent;
	private final AdaptiveLabel chance;
	private final Table root;
	/**
	 * Top cell of root, whose actor updateWidget swaps; the labels below it stay in place.
	 */
	private Cell<?> cellWidget;
	private UpgradeWidget<?> upgradeWidget;

	private BaseLoot baseLoot;

	/**
	 * Uses a 100-unit cell.
	 */
	public static LootWidget newInstance(BaseLoot loot) {
		LootWidget lootWidget = new LootWidget(100.0f);
		lootWidget.setBaseLoot(loot);
		return lootWidget;
	}

	public static LootWidget newInstance(BaseLoot loot, float height) {
		LootWidget lootWidget = new LootWidget(height);
		lootWidget.setBaseLoot(loot);
		return lootWidget;
	}

	public LootWidget(float height) {
		super();

		final DistanceFieldFont tahoma = SRGame.getInstance().getFontTahoma();
		AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		labelStyle.font = tahoma;
		labelStyle.fontColor = Color.WHITE;
		labelStyle.fontSize = 28.0f;

		AdaptiveLabel.AdaptiveLabelStyle labelPercentStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		labelPercentStyle.font = tahoma;
		labelPercentStyle.fontColor = Color.GREEN;
		labelPercentStyle.fontSize = 35.0f;

		this.chance = AdaptiveLabel.newInstance(
				SRGame.getInstance().getString("L_LOOT_CHANCE"),
				labelStyle);

		this.percent = AdaptiveLabel.newInstance(labelPercentStyle);

		this.root = new Table();
		this.root.setFillParent(true);
		// Empty square cell, height by height, that receives the content widget later.
		this.cellWidget = this.root.add().size(height);
		this.cellWidget.row();
		this.root.add(chance).padTop(4.0f).row();
		this.root.add(percent).padTop(4.0f);
		this.addActor(root);
		this.upgradeWidget = null;
	}

	/**
	 * Checks upgrade first, then lootbox, then item, so a loot with more than one of these set
	 * shows only the first one found.
	 */
	@Override
	public void updateWidget() {
		super.updateWidget();

		if(baseLoot != null) {
			if(baseLoot.getUpgrade() != null) {
				if(upgradeWidget == null) {
					upgradeWidget = UpgradeWidget.newInstance();
				}
				upgradeWidget.setUpgrade(baseLoot.getUpgrade());
				cellWidget.setActor(upgradeWidget);
			} else if(baseLoot.getLootbox() != null) {
				// Unlike the other content widgets, this one is not cached and is rebuilt on every
				// update.
				lootboxWidget = new LootboxWidget().setBaseLootbox(baseLoot.getLootbox());
				cellWidget.setActor(lootboxWidget);
			} else if(baseLoot.getItem() != null) {
				final BaseItem item = baseLoot.getItem();
				// The item type decides the cast, and only BLUEPRINT and TOOLS get a widget; any
				// other type leaves the cell empty.
				if(item.getItemType() == ItemType.BLUEPRINT) {
					final BaseBlueprint bp = (BaseBlueprint) item;
					if(blueprintWidget == null) {
						blueprintWidget = BlueprintWidget.newInstance();
						// The count display is turned off once, at creation, while the count
						// itself is still set on every update.
						blueprintWidget.setVisibleCount(false);
					}
					blueprintWidget.setBaseBlueprint(bp);
					blueprintWidget.setCount(baseLoot.getMaxCount());
					cellWidget.setActor(blueprintWidget);
				} else if(item.getItemType() == ItemType.TOOLS) {
					final BaseTools tools = (BaseTools) item;
					if(toolsWidget == null) {
						toolsWidget = ToolsWidget.newInstance();
					}
					toolsWidget.setBaseTools(tools);
					toolsWidget.setCount(baseLoot.getMaxCount());
					cellWidget.setActor(toolsWidget);
				} else {
					cellWidget.setActor(null);
				}
			} else {
				cellWidget.setActor(null);
			}
			// The chance is printed with no decimals and a percent sign, so a chance of 12.6 shows
			// as "13%".
			percent.setFormatText("%.0f%%", baseLoot.getChance());
		} else {
			cellWidget.setActor(null);
			percent.setEmptyText();
		}
	}

	public BaseLoot getBaseLoot() {
		return baseLoot;
	}

	public void setBaseLoot(BaseLoot baseLoot) {
		// Passing the same instance skips the rebuild, so after changing the current loot in
		// place, call updateWidget directly.
		if(this.baseLoot == baseLoot) return;
		this.baseLoot = baseLoot;
		this.updateWidget();
	}

	/**
	 * Removes the caption and percentage from root and leaves the content cell alone.
	 */
	public void hideText() {
		root.removeActor(chance);
		root.removeActor(percent);
	}

	/**
	 * Affects only the upgrade widget, and only once one exists, so it has effect only after an
	 * upgrade loot has been shown.
	 */
	public void hideFrame() {
		if(upgradeWidget != null) {
			upgradeWidget.setVisibleFrame(false);
			upgradeWidget.setStretchIconWithoutFrame(true);
		}
	}

	/**
	 * Root fills this container, so the preferred size follows root's layout.
	 */
	@Override
	public float getPrefWidth() {
		return this.root.getPrefWidth();
	}

	@Override
	public float getPrefHeight() {
		return this.root.getPrefHeight();
	}

}
