/*
 * Shows a lootbox that holds no car in a fixed 497 by 220 panel: the box image, its title, and a
 * count of elements with a text that varies with the count. The layers are stacked in drawing
 * order: background, box image, gray frame and labels. setContents clears and refills the image
 * and label layers on each call. getStringCountKey turns the count into one of several suffixed
 * text keys.
 */
package mobi.sr.game.ui.menu.bossraid.loot.list;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Image;

public class LootboxPreviewWidget extends Table {

	private Table labelTable;
	private Table frameTable;
	private Table bgTable;
	private Table boxPreviewTable;

	private final String topicId = "BOSS_RAID_BONUS_CAR_HINT";
	private final String elementLabelTextKey = "L_LOOTBOX_ELEMENT_COUNT_LABEL";

	private String hint = SRGame.getInstance().getString("S_BOSS_RAID_BONUS_CAR_HINT");
	private TextureAtlas atlasMap;

	public LootboxPreviewWidget() {

		atlasMap = SRGame.getInstance().getAtlasByName("Map");

		Image frame = new Image(atlasMap.findRegion("frame_gray"));

		bgTable = new Table();
		bgTable.setFillParent(true);

		boxPreviewTable = new Table();
		// The 40-unit top padding keeps the box image below the title row.
		boxPreviewTable.pad(40f, 0f, 0f, 0f);
		boxPreviewTable.setFillParent(true);
		boxPreviewTable.add().grow();

		frameTable = new Table();
		frameTable.setFillParent(true);
		frameTable.add(frame).grow();

		labelTable = new Table();
		labelTable.setFillParent(true);
		labelTable.add().grow();

		addActor(bgTable);
		addActor(boxPreviewTable);
		addActor(frameTable);
		addActor(labelTable);
	}

	public LootboxPreviewWidget setContents(Image lootboxImage, String title, String count) {

		boxPreviewTable.clearChildren();
		labelTable.clearChildren();

		AdaptiveScaleContainer lootboxImageWidget = new AdaptiveScaleContainer(lootboxImage);
		boxPreviewTable.add(lootboxImageWidget).grow();

		AdaptiveLabel titleLabel = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(title,
				SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 22f);

		AdaptiveLabel countLabel = AdaptiveLabel.newInstance(count, SRGame.getInstance().getFontMicraBold(), Color.WHITE, 18f);
		// Created with the base key's string, which is replaced at once by the count-specific
		// text.
		AdaptiveLabel countLabelDescription = AdaptiveLabel.newInstance(SRGame
				.getInstance().getString(elementLabelTextKey), SRGame.getInstance().getFontCenturyGothicRegular(),
				Color.WHITE, 20f);

		// count must parse as an int, or parseInt throws NumberFormatException; the list passes
		// the lootbox's item count as a decimal string.
		countLabelDescription.setText(getStringCountKey(Integer.parseInt(count)));

		Table countTable = new Table();
		countTable.add(countLabel).expandY().center();
		countTable.add(countLabelDescription).padLeft(5f).expand().left();

		labelTable.add(titleLabel).left().padLeft(20f).height(30f).expandX().row();
		labelTable.add().expand().row();
		labelTable.add(countTable).padLeft(20f).growX().height(57f);

		pack();

		return this;
	}

	@SuppressWarnings("nls")
	private String getStringCountKey(int count) {

		if (count <= 5) {
			return SRGame.getInstance().getString((elementLabelTextKey + "_" + String.valueOf(count)));
		} else if (count <= 20) {
			return SRGame.getInstance().getString((elementLabelTextKey + "_5"));
		}

		return getStringCountKey(count > 100 ? count % 100 : count % 10);
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getHeight() {
		return 220f;
	}

	@Override
	public float getWidth() {
		return 497f;
	}
}
