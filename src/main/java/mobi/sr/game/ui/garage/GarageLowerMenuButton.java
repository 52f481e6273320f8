/*
 * Lower garage menu button: a state-skinned button with a frame drawn over it and a fixed-height
 * title strip pinned to its bottom. The frame and the strip ignore touches, so presses reach the
 * button itself. show() and hide() fade the whole button's alpha over 0.25 s and switch visibility
 * at the matching end of the fade.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class GarageLowerMenuButton extends SRButton {

	private Image frame;

	/*************************************************************************
	 *
	 * 		Constructors
	 *
	 *************************************************************************/

	protected GarageLowerMenuButton(ButtonStyle style, TextureAtlas atlas, String title) {
		super(style);

		frame = new Image(atlas.createPatch("garage_lower_button_frame"));
		frame.setFillParent(true);
		// Without this, the full-size frame on top would catch touches meant for the button.
		frame.setTouchable(Touchable.disabled);
		addActor(frame);

		final LowerButtonLine lowerButtonLine = new LowerButtonLine(atlas, title);

		// expandY with bottom pushes the strip to the bottom edge; it sits 22 units above that
		// edge with 2 units on each side and stretches to the full width.
		add(lowerButtonLine).pad(0, 2, 22, 2).expandY().growX().bottom();

	}

	/*************************************************************************
	 *
	 * 		Static
	 *
	 *************************************************************************/

	public static GarageLowerMenuButton newInstance(String name, String title) {
		// Unlike the start-menu buttons, these state images come from the common atlas.
		TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = new TextureRegionDrawable(atlas.findRegion(name + "_up"));
		style.down = new TextureRegionDrawable(atlas.findRegion(name + "_down"));
		style.disabled = new TextureRegionDrawable(atlas.findRegion(name + "_disabled"));

		return new GarageLowerMenuButton(style, atlas, title);
	}

	/*************************************************************************
	 *
	 * 		Public methods
	 *
	 *************************************************************************/

	public void show() {
		clearActions();
		// Visibility is set first so the fade from the current alpha can be seen; clearActions()
		// cancels a fade still running from hide().
		addAction(Actions.sequence(Actions.show(),
				Actions.alpha(1.0f, 0.25f, Interpolation.sine)));
	}

	public void hide() {
		clearActions();
		// Fades out first and hides only afterward, so the button stays visible for the whole
		// fade.
		addAction(Actions.sequence(Actions.alpha(0.0f, 0.25f, Interpolation.sine),
				Actions.hide()));
	}

	/*************************************************************************
	 *
	 * 		Classes
	 *
	 *************************************************************************/

	private static class LowerButtonLine extends Container {

		public LowerButtonLine(TextureAtlas atlas, String title) {
			super();

			Image background = new Image(atlas.findRegion("lower_button_line_bg"));
			background.setFillParent(true);

			AdaptiveLabel titleLabel = AdaptiveLabel.newInstance(title, SRGame
					.getInstance().getFontCenturyGothicRegular(),
					ColorSchema.GARAGE_LOWER_BUTTON_WHITE, 25);
			// The label fills the strip and is centered over the background added before it.
			titleLabel.setFillParent(true);
			titleLabel.setAlignment(Align.center);

			addActor(background);
			addActor(titleLabel);

			setTouchable(Touchable.disabled);
		}

		@Override
		public float getPrefHeight() {
			return getHeight();
		}

		@Override
		public float getHeight() {
			// Fixed at 44 so the parent table reserves the same space whatever the title.
			return 44.0f;
		}

	}

}
