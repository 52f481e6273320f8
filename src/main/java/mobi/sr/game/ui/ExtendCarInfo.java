/*
 * Extends the car info panel with a bottom strip that shows either a price or a required level.
 * Subclasses fill or hide that strip through protected setters. The panel is sized to its fixed
 * preferred height when it is built. The strip is added as a row after whatever CarInfo lays out,
 * so rows that subclasses add later go beneath it.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.money.Money;

public class ExtendCarInfo extends CarInfo {

	/**
	 * A money widget on a price background. It starts with Money.EMPTY and can be switched to a
	 * required-level notice.
	 */
	public static class ExtraInfo extends MoneyWidget {

		private AdaptiveLabel labelReqLevel;

		protected ExtraInfo(TextureAtlas atlas, MoneyWidgetStyle style) {
			super(style, Money.EMPTY, false);

			final DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

			this.setBackground(new TextureRegionDrawable(atlas.findRegion("extend_car_info_price_bg")));

			this.columnDefaults(1).expand(false, false);
			this.center();

			AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
			labelStyle.font = font;
			labelStyle.fontColor = Color.WHITE;
			labelStyle.fontSize = 36f;

			// The level label is created here but is only put into the widget by setRequiredLevel.
			this.labelReqLevel = AdaptiveLabel.newInstance(labelStyle);
			this.labelReqLevel.setAlignment(Align.center);
		}

		public static ExtraInfo newInstance(TextureAtlas atlas, DistanceFieldFont font) {
			return new ExtraInfo(atlas, MoneyWidgetStyle.newFlatDefault());
		}

		public void setRequiredLevel(int reqLevel) {
			// clear empties the widget's cells, so the level text replaces whatever the strip
			// showed before.
			this.clear();
			labelReqLevel.setFormatText(SRGame.getInstance().getString("L_EXTEND_CAR_INFO_REQ_LEVEL"), reqLevel);
			this.add(labelReqLevel);
		}

	}

	private ExtraInfo extraInfo;

	@Override
	public float getPrefHeight() {
		// This fixed height is also what the constructor passes to setSize.
		return 956f;
	}

	protected ExtendCarInfo() {
		super();
		final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		final DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

		this.setSize(getPrefWidth(), getPrefHeight());

		this.extraInfo = ExtraInfo.newInstance(atlasCommon, font);

		// row() closes the strip's row, so a button that a subclass adds next starts on a new row
		// below it.
		this.add(extraInfo).padLeft(0f).padRight(0f).padBottom(32f).row();
	}

	protected void setPrice(Money price) {
		extraInfo.setPrice(price);
	}

	protected void setCheckMoney(boolean checkMoney) {
		extraInfo.setCheckMoney(checkMoney);
	}

	/**
	 * Forwards the level to the strip, which swaps its content for the formatted required-level
	 * text.
	 */
	protected void setReqLevel(int reqLevel) {
		extraInfo.setRequiredLevel(reqLevel);
	}

	protected boolean isVisibleExtraInfo() {
		return this.extraInfo.isVisible();
	}

	protected void setVisibleExtraInfo(boolean visible) {
		this.extraInfo.setVisible(visible);
	}

}
