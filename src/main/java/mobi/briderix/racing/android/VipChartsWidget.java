/*
 * Icon button fixed at 100 by 100 whose preferred size equals that fixed size, and which offers a
 * "VIP charts unavailable" tooltip only while disabled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class VipChartsWidget extends IconButton implements ActorTouchProvider {

	public VipChartsWidget(IconButtonStyle style) {
		super(style);
	}

	public static VipChartsWidget create(IconButtonStyle style) {
		return new VipChartsWidget(style);
	}

	@Override
	public Tooltip toTouchHandler(final Actor actor) {
		if (isDisabled()) {
			return Tooltip.create(this, "VIP_CHARTS_NOT_AVAILABLE").setOffset(0);
		}
		// Null means no tooltip while the button is enabled.
		return null;
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getWidth() {
		return 100;
	}

	@Override
	public float getHeight() {
		return 100;
	}
}
