/*
 * A poolable scene2d table that shows one dyno result: a title, rows for peak hp and torque, and
 * rows for angle and rpm, over an atlas nine-patch frame with three divider images. The
 * constructor builds the layout once, and setValues fills the labels. setSelectedVisible and
 * setDedicFrameVisible add or remove optional overlays lazily. sizeChanged repositions the
 * dividers and the badge, and reset returns the panel to a blank, visible state so a Pool can hand
 * it out again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.Pool;

public class DynoStatsPanel extends Table implements Pool.Poolable {
	public final Label titleLabel;
	public final Label peakHpLabel;
	public final Label peakTorqueLabel;
	public final Label angleLabel;
	public final Label rpmLabel;
	public final Image verticalDivider;
	public final Image topDivider;
	public final Image bottomDivider;
	public final TextureAtlas atlas;
	@Null public Image dedicFrame = null;
	@Null public Label selectedLabel = null;

	public DynoStatsPanel(TextureAtlas atlas) {
		titleLabel = LabelFactory.createColoredLabel("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 25);
		peakHpLabel = LabelFactory.createColoredLabel("", GameApp.getInstance().getUbuntuMediumFont(), Colors.color5CABD7, 26);
		peakTorqueLabel = LabelFactory.createColoredLabel("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFDCF52, 26);
		angleLabel = LabelFactory.createColoredLabel("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 26);
		rpmLabel = LabelFactory.createColoredLabel("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 26);
		verticalDivider = new Image(new RoundedColorDrawable(Colors.color45507866));
		topDivider = new Image(new RoundedColorDrawable(Colors.color45507866));
		bottomDivider = new Image(new RoundedColorDrawable(Colors.color45507866));
		this.atlas = atlas;

		titleLabel.setAlignment(Align.left);

		// The frame is added before the dividers and the cell actors, so it is drawn behind them.
		Image frame = new Image(atlas.createPatch("frame"));
		frame.setFillParent(true);
		addActor(frame);
		addActor(verticalDivider);
		addActor(topDivider);
		addActor(bottomDivider);

		Table rowHp = createStatRow(Colors.color5CABD7, getString("L_DYNO_PEAK_HP_LABEL"), getString("L_SHOP_UNIT_DYNO_HP"), peakHpLabel);
		Table rowTorque = createStatRow(Colors.colorFDCF52, getString("L_DYNO_PEAK_TORQUE_LABEL"), getString("L_SHOP_UNIT_DYNO_TQ"), peakTorqueLabel);
		Table rowAngle = createAngleRow(Colors.colorD7EFFC, getString("L_UNIT_ANGLE"), angleLabel);
		Table rowRpm = createAngleRow(Colors.colorD7EFFC, getString("L_SHOP_GRAPH_LEGEND_RPM"), rpmLabel);

		// The title spans both columns. The next four cells form a 2x2 grid, with hp and torque on
		// the left and angle and rpm on the right, and uniformX keeps the two columns the same
		// width.
		add(titleLabel).align(Align.left).colspan(2).growX().height(80).padLeft(50).row();
		add(rowHp).uniformX().fillX().left().height(80).pad(0, 50, 0, 50);
		add(rowAngle).uniformX().fillX().right().pad(0, 50, 0, 50).row();
		add(rowTorque).uniformX().fillX().left().height(80).pad(0, 50, 0, 50);
		add(rowRpm).uniformX().fillX().right().pad(0, 50, 0, 50);
	}

	private String getString(final String key) {
		return GameApp.getInstance().getString(key);
	}

	/**
	 * Degrees and minutes are both truncated, and the sign is taken from the input. For example,
	 * -12.5 gives "-12° 30'", -0.5 gives "-0° 30'", and 1.999 gives "1° 59'".
	 */
	public final String formatAngle(float angleDeg) {
		int deg = Math.abs((int) angleDeg);
		int mins = Math.abs((int) ((angleDeg % 1) * 60));
		return (angleDeg < 0 ? "-" : "") + deg + "° " + mins + "'";
	}

	/**
	 * Builds the fixed 180x46 "selected" badge on a rounded nine-patch, tinted by setColor.
	 */
	public final Label createSelectedLabel() {
		AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
		style.fontSize = 22;
		style.font = GameApp.getInstance().getUbuntuBoldFont();
		style.fontColor = Colors.color151B31;
		style.background = new NinePatchDrawable(atlas.createPatch("rounded_rectangle"));
		AdaptiveLabel label = AdaptiveLabel.createWithStyle(getString("L_UNIT_SELECTED"), style);
		label.setAlignment(Align.center);
		label.setSize(180, 46);
		label.setColor(Colors.colorA9CC45);
		return label;
	}

	/**
	 * The row has four cells: icon, title, value and unit. The title cell expands, which pushes
	 * the value and unit to the right, and every cell gets 15 of vertical padding.
	 */
	public final Table createStatRow(Color color, String title, String unit, Label value) {
		Table row = new Table();
		row.defaults().pad(15, 0, 15, 0);

		Image icon = new Image(GameApp.getInstance().getUiElementsAtlas().findRegion("shop_graph_legend_stat"));
		icon.setColor(color);
		AdaptiveLabel titleLabel = LabelFactory.createColoredLabel(title, GameApp.getInstance().getUbuntuMediumFont(), color, 26);
		AdaptiveLabel unitLabel = LabelFactory.createColoredLabel(unit, GameApp.getInstance().getUbuntuRegularFont(), color, 26);

		row.add(icon).size(30).left();
		row.add(titleLabel).padLeft(20).expandX().left();
		row.add(value).padRight(20);
		row.add(unitLabel).align(Align.right);

		return row;
	}

	public final Table createAngleRow(Color color, String label, Label value) {
		Table row = new Table();

		row.add(LabelFactory.createColoredLabel(label, GameApp.getInstance().getUbuntuMediumFont(), color, 26)).expandX().left();
		row.add(value).right();

		return row;
	}

	/**
	 * The frame is built only once and then reused. Because addActor first detaches an actor from
	 * its current parent, calling this again moves the frame to the top of the draw order.
	 */
	public final void addDedicFrame() {
		if (dedicFrame == null) {
			dedicFrame = new Image(atlas.createPatch("frame_dedic"));
			dedicFrame.setFillParent(true);
		}
		addActor(dedicFrame);
	}

	/**
	 * The badge is created on show and dropped on hide, so each show builds a new one and
	 * positions it from the current size.
	 */
	public void setSelectedVisible(boolean visible) {
		if (visible) {
			if (selectedLabel == null) {
				selectedLabel = createSelectedLabel();
				addActor(selectedLabel);
				positionSelectedLabel();
			}
		} else {
			if (selectedLabel != null) {
				selectedLabel.remove();
				selectedLabel = null;
			}
		}
	}

	/**
	 * Hp and torque are shown with one decimal, rpm as an integer, and the angle in degrees and
	 * minutes.
	 */
	public void setValues(String title, float hp, float nm, float angle, int rpm) {
		titleLabel.setText(title);
		peakHpLabel.setText(GameUtils.formatOneDecimal(hp));
		peakTorqueLabel.setText(GameUtils.formatOneDecimal(nm));
		rpmLabel.setText(String.valueOf(rpm));
		angleLabel.setText(formatAngle(angle));
	}

	/**
	 * Hiding only detaches the frame and keeps the instance, so a later show reuses it.
	 */
	public void setDedicFrameVisible(boolean visible) {
		if (visible) {
			addDedicFrame();
		} else {
			if (dedicFrame != null) {
				dedicFrame.remove();
			}
		}
	}

	/**
	 * Pins the badge to the top-right corner, since y grows upward in scene2d. For example, an
	 * 800x300 panel with a 180x46 badge places it at (596, 234).
	 */
	public final void positionSelectedLabel() {
		if (selectedLabel == null) return;
		final float PadRight = 24;
		final float PadTop = 20;
		selectedLabel.setPosition(getWidth() - selectedLabel.getWidth() - PadRight, getHeight() - selectedLabel.getHeight() - PadTop);
	}

	@Override
	public void sizeChanged() {
		// The vertical divider is centred and spans the lower two thirds of the height, and the
		// horizontal lines sit at one and two thirds. For example, a height of 240 gives a 3x160
		// vertical bar and horizontal lines at y=80 and y=160.
		verticalDivider.setSize(3, (getHeight() / 3) * 2);
		verticalDivider.setPosition(getWidth() / 2 - verticalDivider.getWidth() / 2, 0);

		topDivider.setSize(getWidth(), 3);
		topDivider.setPosition(0, (getHeight() / 3) * 1);

		bottomDivider.setSize(getWidth(), 3);
		bottomDivider.setPosition(0, (getHeight() / 3) * 2);

		positionSelectedLabel();
		super.sizeChanged();
	}

	@Override
	public void reset() {
		// Restores alpha and visibility that a fade or hide may have changed, and keeps the
		// dedicFrame instance for reuse.
		setValues("", 0, 0, 0, 0);
		if (dedicFrame != null) dedicFrame.remove();
		if (selectedLabel != null) {
			selectedLabel.remove();
			selectedLabel = null;
		}
		clearActions();
		clearListeners();
		getColor().a = 1f;
		setVisible(true);
	}
}
