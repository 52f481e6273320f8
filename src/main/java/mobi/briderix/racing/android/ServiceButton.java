/*
 * A fixed-size 315 by 100 header button showing an engine icon and a localised service title, both
 * tinted the same light blue. create takes the standard header style and removes its checked
 * drawable.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class ServiceButton extends AttentionHeaderRow {

	public final AdaptiveLabel title;

	public final ImageWidget icon;

	public ServiceButton(TextureAtlas commonAtlas, Button.ButtonStyle style) {
		super(style);

		String titleText = GameApp.getInstance().getString("L_HEADER_SERVICE");
		DistanceFieldFont titleFont = GameApp.getInstance().getUbuntuMediumFont();

		// Medium font at size 25, centred in a cell that expands sideways to take the leftover
		// width.
		title = AdaptiveLabel.createColored(titleText, titleFont, Colors.colorD7EFFC, 25);
		title.setAlignment(Align.center);

		TextureRegionDrawable drawable = new TextureRegionDrawable(commonAtlas.findRegion("icon_upgrade_filter_engine"));
		icon = new ImageWidget(drawable);
		icon.setColor(Colors.colorD7EFFC);

		// The 30-unit outer pads on each side keep the icon and title away from the button's
		// edges.
		add(icon).padLeft(30).padRight(10);
		add(title).expandX().padRight(30);
	}

	@Override
	public float getHeight() {
		return 100;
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
	public float getWidth() {
		// The width is fixed even when hidden, unlike HelpButton, which reports 0 then.
		return 315;
	}

	public static ServiceButton create(TextureAtlas commonAtlas) {
		Button.ButtonStyle style = HeaderButtonStyle.create(true);
		// Clearing checked means the button never shows a separate checked look.
		style.checked = null;

		return new ServiceButton(commonAtlas, style);
	}
}
