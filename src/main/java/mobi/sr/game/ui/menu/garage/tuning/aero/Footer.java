/*
 * Shows a dark rounded panel with a wrapped, upper-cased hint text, locked to a height of 152
 * units.
 */
package mobi.sr.game.ui.menu.garage.tuning.aero;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;

/**
 * Футер с подсказкой в Аэро.
 */
public class Footer extends Table {
	private AdaptiveLabel hintLabel;

	public Footer() {
		super();

		Image image = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
		image.setFillParent(true);

		this.addActor(image);

		this.hintLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
				.getString("L_SPOILER_CONFIG_MENU_LOWER_HINT").toUpperCase(),
				SRGame.getInstance().getFontCenturyGothicRegular(),
				Color.valueOf("92aace"), 22.0f);
		this.hintLabel.setWrap(true);

		// The label grows to fill the table inside 20 units of padding, and wrapping keeps long
		// text within that width.
		this.add(hintLabel).grow().pad(20f);
	}

	@Override
	public float getPrefHeight() {
		return this.getHeight();
	}

	@Override
	public float getHeight() {
		return 152f;
	}
}
