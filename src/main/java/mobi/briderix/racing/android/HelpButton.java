/*
 * An icon-only header button with a fixed size of 107 by 82. On each frame, act checks the pressed
 * state and tints the icon white while pressed and light blue otherwise. The colour changes only
 * when the state changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class HelpButton extends AttentionHeaderRow {

	public final ImageWidget image;

	/**
	 * Starts as null, so the first act call always applies a colour.
	 */
	public WidgetState pressState;

	public HelpButton(TextureAtlas commonAtlas, Button.ButtonStyle style, String icon) {
		super(style);

		image = new ImageWidget(commonAtlas.findRegion(icon));
		image.setColor(Colors.colorRefD7EFFCAlt);

		setContent(image).expand().center();
	}

	public static HelpButton create(TextureAtlas commonAtlas, String name) {
		Button.ButtonStyle style = new Button.ButtonStyle();
		// Flat rounded backgrounds with radius 5: dark blue when up and a lighter blue when
		// pressed.
		style.up = RoundedColorDrawable.createUniform(Color.valueOf("303C5F"), 5);
		style.down = RoundedColorDrawable.createUniform(Color.valueOf("4E7FAB"), 5);

		return new HelpButton(commonAtlas, style, name);
	}

	private void updatePressState(WidgetState state) {
		// Returning early means setColor runs only on a transition, not on every frame.
		if (state == pressState) {
			return;
		}

		switch (state) {
		case UP:
			image.setColor(Colors.colorRefD7EFFCAlt);
			break;
		case DOWN:
			image.setColor(Color.WHITE);
			break;
		}

		this.pressState = state;
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		boolean isPressed = isPressed();
		if (isPressed) {
			updatePressState(WidgetState.DOWN);
		} else {
			updatePressState(WidgetState.UP);
		}
	}

	@Override
	public float getHeight() {
		return 82;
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
		// Reporting 0 when hidden or when width is disabled lets layouts collapse the button.
		if (!isVisible() || !isWidthEnabled()) {
			return 0;
		}

		return 107;
	}
}
