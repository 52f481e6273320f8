/*
 * Lays out an RU-style plate: a number table on the left and a region column on the right, holding
 * a region label above a "RUS" label and flag. It puts its own "car_number_bg" background on top
 * of the one the base constructor made. layout places both tables by fixed fractions of the
 * current size.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

@Deprecated
public abstract class CarNumberWidgetBaseRu extends CarNumberWidgetBase {
	
	protected Table tableNumber;
	protected Table tableCountry;
	private Image flag;
	private AdaptiveLabel countryLabel;
	protected Table tableRegion;
	protected AdaptiveLabel region;
	
	protected CarNumberWidgetBaseRu() {
		TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
		DistanceFieldFont font = SRGame.getInstance().getFontRuCarFont();

		// Replaces the base fields, so setTransit and the preferred size now act on this image,
		// while the image made by the base constructor stays a child.
		drawableUsual = new TextureRegionDrawable(atlas.findRegion("car_number_bg"));
		background = new Image();
		background.setDrawable(drawableUsual);
		background.setFillParent(true);

		addActor(background);

		AdaptiveLabel.AdaptiveLabelStyle firstPartStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		firstPartStyle.font = font;
		firstPartStyle.fontSize = 56.0f;
		firstPartStyle.fontColor = Color.BLACK;

		AdaptiveLabel.AdaptiveLabelStyle partStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		partStyle.font = font;
		partStyle.fontSize = 56.0f;
		partStyle.fontColor = Color.BLACK;

		AdaptiveLabel.AdaptiveLabelStyle regionStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		regionStyle.font = font;
		regionStyle.fontSize = 30.0f;
		regionStyle.fontColor = Color.BLACK;

        AdaptiveLabel.AdaptiveLabelStyle countryStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        countryStyle.font = SRGame.getInstance().getFontTahoma();
        countryStyle.fontSize = 24f;
        countryStyle.fontColor = Color.BLACK;
		
		// Nothing is added to this table here; it is protected so subclasses can fill it.
		tableNumber = new Table();
		tableNumber.defaults().bottom();
		tableNumber.center().bottom();
		
		tableCountry = new Table();
		flag = new Image();
		flag.setRegion(atlas.findRegion("flag_ru"));
		
		countryLabel = AdaptiveLabel.newInstance("RUS", countryStyle);
		
		tableCountry.add(countryLabel).padBottom(6);
		tableCountry.add(flag).padBottom(6).padLeft(3);
		
		tableRegion = new Table();
		region = AdaptiveLabel.newInstance(regionStyle);
		tableRegion.add(region).left().padLeft(1f).padTop(6f).expandY().row();
		tableRegion.add(tableCountry).center();

		addActor(tableNumber);
		addActor(tableRegion);
	}
	
	@Override
	public void layout() {
		super.layout();
		float w = getWidth();
		float h = getHeight();
		
		// Across the width the fractions are a 1.2% margin, 74.6% for the number, a 0.6% gap,
		// 22.4% for the region and a 1.2% margin; vertically 4.4% is left above and below. At 433
		// by 91 the number table is about 323 wide from x≈5.2, and the region table about 97 wide
		// from x≈330.8, both about 83 high from y≈4.
		float numberWidth = w * 0.746f;
		float regionWidth = w * 0.224f;
		float bottomOffset = h * 0.044f;
		float tablesHeight = h * 0.912f;
		
		float numberTableX = w * 0.012f;
		tableNumber.setBounds(numberTableX, bottomOffset, numberWidth, tablesHeight);
		
		float regionX = w * 0.764f;
		tableRegion.setBounds(regionX, bottomOffset, regionWidth, tablesHeight);
	}
}
