/*
 * Cell showing a fuel icon and the fuel cost of one kind of race, with two rounded backgrounds to
 * switch between. The cost is read once in the constructor, from the race settings that match the
 * button type. updateColors later checks that cost against the active user's fuel, recolours the
 * icon and the label, and combines the result with the caller's flag.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class RaceCountCell extends Table {

	public final ImageWidget icon;
	public final AdaptiveLabel label;
	public Drawable normalBackground;
	public Drawable selectedBackground;
	public int count;

	public RaceCountCell(MenuButton2.MenuButtonType type) {
		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
		icon = new ImageWidget(atlas.findRegion("icon_fuel"));

		normalBackground = RoundedColorDrawable.createUniform(Colors.color64617A, 7f);
		selectedBackground = RoundedColorDrawable.createUniform(Colors.color1F1F30, 7f);

		// A new cell starts with the selected background, not the normal one.
		setBackground(selectedBackground);

		// NORMAL uses the RACE cost and SIGNS uses the LONG_RACE cost; any other type gives a cost
		// of 0.
		switch (type) {
			case NORMAL:
				count = RaceStrategyRegistry.getSettings(RaceType2.RACE).getFuelCost();
				break;
			case SIGNS:
				count = RaceStrategyRegistry.getSettings(RaceType2.LONG_RACE).getFuelCost();
				break;
			default:
				count = 0;
				break;
		}
		// The label text is fixed here; later changes to the settings do not update it.
		label = AdaptiveLabel.createColored(String.valueOf(count), GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 30f);

		add(icon).pad(10f, 20f, 10f, 10f);
		add(label).pad(10f, 0, 10f, 20f);
	}

	public void showNormalBackground() {
		setBackground(normalBackground);
	}

	public void showSelectedBackground() {
		setBackground(selectedBackground);
	}

	public boolean updateColors(boolean enabled) {
		// Checked on every call, so the colours follow the user's current fuel.
		boolean hasFuel = GameApp.getInstance().getActiveUser().getFuel().hasFuel(count);
		if (!hasFuel) {
			icon.setColor(Colors.colorFF7259);
			label.getStyle().fontColor = Colors.colorFF7259;
		} else {
			icon.setColor(Colors.colorD7EFFC);
			label.getStyle().fontColor = Colors.colorD7EFFC;
		}
		// Returns true when enabled is true or fuel is short: enabled = false with enough fuel is
		// the only case that gives false.
		return enabled || !hasFuel;
	}
}
