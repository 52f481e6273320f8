/*
 * A 433-unit round race button with an automatic-gear icon. Below it hangs a title plate holding
 * the localized automatic-mode label. `show()` and `hide()` fade that plate in and out along with
 * the button.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;

public class AutoGearButton extends SRRoundButton {

	private BackgroundTable title;

	/**
	 * The constructor is protected; callers go through `newInstance()`, which builds the style.
	 */
	protected AutoGearButton(String text, RoundButtonStyle style) {
		super(text, style);
		setState(RoundButtonState.NORMAL);

		TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

		title = new BackgroundTable();
		title.setRegion(atlas.findRegion("gear_select_button_title"));

		AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		labelStyle.fontSize = 64.0f;
		labelStyle.font = SRGame.getInstance().getFontTahoma();
		labelStyle.fontColor = Color.WHITE;

		AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_AUTOMAT_MODE"), labelStyle);
		title.getRoot().add(label).center();

		addActor(title);
	}

	/**
	 * All three states use the same `round_button_up` region, so the button looks the same in
	 * every state. Only the icon region is named separately.
	 */
	public static AutoGearButton newInstance() {
		TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

		RoundButtonStyle style = new RoundButtonStyle();
		style.locked = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
		style.active = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
		style.normal = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
		style.icon = new TextureRegionDrawable(atlas.findRegion("icon_automatic"));
		style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_automatic"));
		style.isLine = false;
		style.width = 433;
		style.height = 433;

		// The text is empty because the caption is drawn by the title plate.
		return new AutoGearButton("", style);
	}

	@Override
	public void hide() {
		super.hide();
		title.clearActions();
		// Pending actions are cleared so that a fade still running from `show()` cannot undo this
		// one. The plate fades over 0.25 s and then becomes invisible.
		title.addAction(Actions.sequence(Actions.alpha(0f, 0.25f), Actions.hide()));
	}

	@Override
	public void show() {
		super.show();
		title.clearActions();
		// The plate is made visible first so the 0.25 s fade-in can be seen.
		title.addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.25f)));
	}

	@Override
	public void layout() {
		super.layout();
		title.setSize(getWidth(), 110);
		// The plate is as wide as the button, so x works out to 0. It is 110 tall at y = -130,
		// which puts its top edge 20 below the button's bottom.
		title.setPosition(getWidth() * 0.5f - title.getWidth() * 0.5f, -title.getHeight() - 20);
	}
}
