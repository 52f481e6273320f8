/*
 * Shows a bonus car inside a fixed 497 by 220 panel. The panel stacks four fill-parent layers in
 * drawing order: a translucent rounded background, the car preview, a frame image and the labels.
 * The constructor builds the layers with empty placeholder cells, and setContents fills the
 * preview and label layers for one car, placing the lootbox image beside the bonus text. Width and
 * height are constants and the preferred size returns them, so the panel's size never depends on
 * its children.
 */
package mobi.sr.game.ui.menu.bossraid.loot.list;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.base.BaseCar;

public class LootboxCarPreviewWidget extends Table {

	private Table labelTable;
	private Table frameTable;
	private Table carPreviewTable;

	private BaseCar car;

	private final String topicId = "BOSS_RAID_BONUS_CAR_HINT";

	private String carName = "carName";
	private String bonus = SRGame.getInstance().getString("S_BOSS_RAID_BONUS_CAR");
	private String hint = SRGame.getInstance().getString("S_BOSS_RAID_BONUS_CAR_HINT");
	private Image lootboxImage;

	private TextureAtlas atlasMap;

	public LootboxCarPreviewWidget() {

		atlasMap = SRGame.getInstance().getAtlasByName("Map");

		// The background color comes from an RGBA hex string, and fill-parent makes it cover the
		// whole panel behind the other layers.
		Image bg = new Image(new RoundedColorDrawable(Color.valueOf("26263880")));
		bg.setFillParent(true);
		addActor(bg);

		Image frame = new Image(atlasMap.findRegion("bonus_car_widget_frame"));

		carPreviewTable = new Table();
		carPreviewTable.pad(20f);
		carPreviewTable.setFillParent(true);
		// An empty growing cell holds the layer until setContents replaces it.
		carPreviewTable.add().grow();

		frameTable = new Table();
		frameTable.setFillParent(true);
		frameTable.add(frame).grow();

		labelTable = new Table();
		labelTable.setFillParent(true);
		labelTable.add().grow();

		addActor(carPreviewTable);
		addActor(frameTable);
		addActor(labelTable);
	}

	/**
	 * With a null car nothing changes: the old contents stay and the widget is returned as it is.
	 * Otherwise both layers are cleared first, so a repeated call replaces the rows instead of
	 * appending to them.
	 */
	public LootboxCarPreviewWidget setContents(final BaseCar car, Image lootboxImage) {

		this.car = car;
		if (this.car != null) {

			carPreviewTable.clearChildren();
			labelTable.clearChildren();

			carName = SRGame.getInstance().getCarName(this.car.getBaseId());

			CarPreviewWidget preview = new CarPreviewWidget();
			preview.setBaseCar(this.car);
			carPreviewTable.add(preview).grow();

			AdaptiveLabel titleLabel = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(carName,
					SRGame.getInstance().getFontCenturyGothicRegular(), Color.BLACK, 22f);
			titleLabel.setAlignment(Align.left);

			AdaptiveLabel bonusLabel = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(bonus,
					SRGame.getInstance().getFontCenturyGothicRegular(), Color.BLACK, 22f);
			bonusLabel.setWrap(true);
			bonusLabel.setAlignment(Align.left);

			AdaptiveScaleContainer lootboxImageWidget = new AdaptiveScaleContainer(lootboxImage);
			Table subTable = new Table();

			subTable.add(lootboxImageWidget).width(90f).padLeft(9f).growY();
			subTable.add(bonusLabel).expandX().width(170f).fillY().left();

			// The title row is at the top, an expanding spacer row follows, and a 57-high row
			// holds the 90-wide lootbox image and the wrapped bonus text, pinning title and bonus
			// to the top and bottom edges.
			labelTable.add(titleLabel).padLeft(20f).growX().height(30f).row();
			labelTable.add().expand().row();
			labelTable.add(subTable).growX().height(57f);

			pack();

		}

		return this;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	/**
	 * Fixed whatever the contents; the preferred height above and the list's wrapper both rely on
	 * this value.
	 */
	@Override
	public float getHeight() {
		return 220f;
	}

	@Override
	public float getWidth() {
		return 497f;
	}
}
