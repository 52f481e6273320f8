/*
 * Builds the shared part of a plate split into two areas: a number table on the left, and a region
 * table on the right that holds a region label over a "RUS" label and a flag image. The
 * constructor sets the background to the usual drawable, filling the widget, then adds the tables
 * after it so they draw on top. Subclasses fill tableNumber with their own labels and write the
 * region text; layout then sizes both tables as fractions of the widget.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;

/**
 * Базовый actor Российских номерных знаков
 *
 */
public abstract class CarNumberWidgetBaseRu extends CarNumberWidgetBase {

	protected Table tableNumber;
	protected Table tableRegion;
	protected AdaptiveLabel region;
	private Image flag;
	private AdaptiveLabel countryLabel;

	protected CarNumberWidgetBaseRu() {
		super();
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
		drawableUsual = new TextureRegionDrawable(atlasCommon.findRegion("car_number_bg"));
		drawableTransit = new TextureRegionDrawable(atlasCommon.findRegion("car_number_transit_bg"));
		background = new Image();
		background.setDrawable(drawableUsual);
		background.setFillParent(true);
		this.addActor(background);

		// Стиль для надписей в номере
		AdaptiveLabelStyle numberStyle = new AdaptiveLabelStyle();
		numberStyle.font = fontTahoma;
		numberStyle.fontSize = 56;
		numberStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle bigNumberStyle = new AdaptiveLabelStyle();
		bigNumberStyle.font = fontTahoma;
		bigNumberStyle.fontSize = 82;
		bigNumberStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle regionStyle = new AdaptiveLabelStyle();
		regionStyle.font = fontTahoma;
		regionStyle.fontSize = 56;
		regionStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle countryStyle = new AdaptiveLabelStyle();
		countryStyle.font = fontTahoma;
		countryStyle.fontSize = 24;
		countryStyle.fontColor = Color.BLACK;

		tableNumber = new Table();
		tableNumber.defaults().bottom();
		tableNumber.center().bottom();

		tableRegion = new Table();

		region = AdaptiveLabel.newInstance(regionStyle);

		flag = new Image();
		flag.setRegion(atlasCommon.findRegion("flag_ru"));

		countryLabel = AdaptiveLabel.newInstance("RUS", countryStyle);

		// The region label spans both columns of the first row and takes the spare space, which
		// pushes the country label and flag to the bottom row.
		tableRegion.add(region).colspan(2).expand().row();
		tableRegion.add(countryLabel).padBottom(6);
		tableRegion.add(flag).padBottom(6);

		this.addActor(tableNumber);
		this.addActor(tableRegion);
	}

	@Override
	public void layout() {
		super.layout();
		float actorWidth = this.getWidth();
		float actorHeight = this.getHeight();

		// Both tables keep 4.4% margins at top and bottom and 1.2% at the outer edges; for a 500
		// by 100 widget, tableNumber gets x 6 and width 373, and tableRegion gets x 382 and width
		// 112, ending at 494.
		tableNumber.setBounds(0.012f * actorWidth, 0.044f * actorHeight, 0.746f * actorWidth, 0.912f * actorHeight);
		tableRegion.setBounds(0.764f * actorWidth, 0.044f * actorHeight, 0.224f * actorWidth, 0.912f * actorHeight);
	}
}
