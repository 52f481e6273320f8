/*
 * Builds a fixed-size row of two toggle panels, turbo and nitro, and keys them by BoostMode so
 * callers can pick one. The constructor creates and styles both panels, adds them to the row and
 * attaches their click listeners. select unchecks every panel before checking the chosen one. The
 * static post methods send a BoostEvent for their mode on the game event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectMap;

public class BoostSelector extends AttentionHeaderRow {

	/**
	 * Initial capacity is the number of BoostMode values; the constructor fills only the TURBO and
	 * NITRO entries.
	 */
	public final ObjectMap<BoostMode, AttentionHeaderRow> buttons = new ObjectMap<BoostMode, AttentionHeaderRow>(
			BoostMode.values().length);

	public BoostSelector(TextureAtlas atlas, Button.ButtonStyle boostSelectorStyle) {
		// The row gets an empty ButtonStyle and has its own listeners cleared; only the two panels
		// receive click listeners, in bindListeners.
		super(new Button.ButtonStyle());
		super.clearListeners();
		super.reset();
		Localizer lang = GameApp.getInstance();
		TitledIconRow turboButton = new WidePanel(atlas, boostSelectorStyle,
				lang.getString("L_TURBOCHARGING"), "turbo_icon");
		turboButton.getIconCell().padLeft(30);
		TitledIconRow nitroButton = new WidePanel(atlas, boostSelectorStyle,
				lang.getString("L_NITRO"), "nitro_icon");
		nitroButton.getIconCell().getActor().setColor(Colors.colorD7EFFC);
		nitroButton.getIconCell().padLeft(30);
		buttons.put(BoostMode.TURBO, turboButton);
		buttons.put(BoostMode.NITRO, nitroButton);
		// Turbo sits to the left of nitro, with 10 units between them.
		add(buttons.get(BoostMode.TURBO)).spaceRight(10);
		add(buttons.get(BoostMode.NITRO));
		bindListeners();
		setChecked(false);
	}
	
	/**
	 * The argument is not read; the event is posted and now() is called on the result.
	 */
	public static void postTurboEvent(Object ignore){
		BoostEvent event = new BoostEvent(BoostMode.TURBO);
		GameApp.getInstance().getEventBus().post(event).now();
	}
	
	public static void postNitroEvent(Object ignore){
		BoostEvent event = new BoostEvent(BoostMode.NITRO);
		GameApp.getInstance().getEventBus().post(event).now();
	}

	private void bindListeners() {
		buttons.get(BoostMode.TURBO).setClickListener(new ArraySink());
		buttons.get(BoostMode.NITRO).setClickListener(new ResultForwarder());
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
		// Width is 810 only while the row is visible and isWidthEnabled is true, otherwise 0, so a
		// hidden row takes no layout width; height is always 100.
		if(this.isVisible() && this.isWidthEnabled()) {
			return 810;
		}
		return 0;
	}

	public final void uncheckAll() {
		for (ObjectMap.Entry<BoostMode, AttentionHeaderRow> entry : buttons.entries()) {
			entry.value.setChecked(false);
		}
	}

	public void select(BoostMode mode) {
		uncheckAll();
		buttons.get(mode).setChecked(true);
	}
}
