/*
 * Garage quick-access button whose up, down and disabled images come from common-atlas regions
 * named after the given key. It shows a centred upper-case title and an "attention" badge in its
 * top-right corner that is hidden until showAttention(true). show and hide fade the button over
 * 0.25 s; each first clears pending actions, so a later call replaces an unfinished fade.
 */
package mobi.sr.game.ui.menu.engine;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class GarageMenuQuickButton extends SRButton {
	private AdaptiveLabel titleLabel;
	private Image attention;

	protected GarageMenuQuickButton(TextureAtlas atlas, Button.ButtonStyle st) {
		super(st);
		titleLabel = AdaptiveLabel.newInstance("",
				SRGame.getInstance().getFontCenturyGothicRegular(),
				ColorSchema.GARAGE_QUICK_BUTTONS_WHITE_COLOR, 22f);
		titleLabel.setAlignment(Align.center);
		attention = new Image(atlas.findRegion("attention"));
		// Padding is top 65, left 3, bottom 20, right 3, which keeps the title in the lower part
		// of the button.
		this.add(titleLabel).grow().pad(65, 3, 20, 3);
		addActor(attention);
		attention.setVisible(false);
	}

	/**
	 * The text argument is an atlas key, e.g. "garage" looks up garage_up, garage_down and
	 * garage_disabled.
	 */
	public static GarageMenuQuickButton newInstance(String text) {
		TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

		Button.ButtonStyle st = new Button.ButtonStyle();
		st.up = new TextureRegionDrawable(atlas.findRegion(text + "_up"));
		st.down = new TextureRegionDrawable(atlas.findRegion(text + "_down"));
		st.disabled = new TextureRegionDrawable(atlas.findRegion(text
				+ "_disabled"));
		return new GarageMenuQuickButton(atlas, st);
	}

	public GarageMenuQuickButton setTitle(String title) {
		titleLabel.setText(title.toUpperCase());
		return this;
	}

	public void show() {
		clearActions();
		addAction(Actions.sequence(Actions.show(),
				Actions.alpha(1.0f, 0.25f, Interpolation.sine)));
	}

	public void hide() {
		clearActions();
		addAction(Actions.sequence(
				Actions.alpha(0.0f, 0.25f, Interpolation.sine), Actions.hide()));
	}

	@Override
	public void layout() {
		super.layout();
		attention.setPosition(getWidth() - attention.getWidth(), getHeight()
				- attention.getHeight());
	}

	public void showAttention(boolean b) {
		attention.setVisible(b);
	}
}
