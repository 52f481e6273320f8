/*
 * Shows the dyno help text as one wrapped, left-aligned blue label over a background image that
 * fills the table.
 */
package mobi.sr.game.ui.menu.dyno.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class Description extends Table {

	private Image bg;
	private AdaptiveLabel label;

	public Description() {
		SRGame.getInstance().getAtlasByName("Dyno");

		bg = new Image();
		bg.setFillParent(true);
		addActor(bg);

		label = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
				"L_DYNO_HELP_DESCRIPTION"), SRGame.getInstance()
				.getFontTahoma(), ColorSchema.MAIL_BLUE_COLOR, 30f);
		label.setAlignment(Align.left);
		// Wrapping together with grow() makes the text break at the table width minus its 35 side
		// padding.
		label.setWrap(true);

		pad(25f).padLeft(35f).padRight(35f);
		add(label).grow();
	}
}
