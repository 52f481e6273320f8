/*
 * Builds a panel with a status line and three rows: power gain, torque gain, and angle with RPM.
 * Each gain row ends in an empty cell that takes an up or down icon when a highlight is set.
 * Setting a gain value resets that row's colors and removes its icon, so call a highlight setter
 * after the matching gain setter, not before. reset fills every label with placeholder text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class DynoLegendPanel extends Table {

	public final Label statusLabel;
	public final Label powerGainLabel;
	public final Label torqueGainLabel;
	public final Label angleLabel;
	public final Label powerLabel;
	public final Label torqueLabel;
	
	/**
	 * Icons shared by both rows; updateHighlight shows upIcon when enabled and downIcon otherwise.
	 */
	public final Drawable upIcon;
	public final Drawable downIcon;
	
	/**
	 * Assigned while the rows are built and used by the gain and highlight setters, so they stay
	 * null until buildPowerRow and buildTorqueRow have run.
	 */
	public Cell<ImageWidget> powerCell;
	public Cell<ImageWidget> torqueCell;

	public DynoLegendPanel(TextureAtlas atlas) {
		super();

		this.statusLabel = LabelFactory.createColoredLabel("", GameApp.getInstance().getUbuntuBoldFont(), Colors.colorA9CC45, 25);
		setBackground(new RoundedColorDrawable(Colors.color545B9922));

		upIcon = new TextureRegionDrawable(atlas.findRegion("to_up"));
		downIcon = new TextureRegionDrawable(atlas.findRegion("to_down"));

		statusLabel.setAlignment(Align.left);

		this.powerGainLabel = LabelFactory.createColoredLabel("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 22);
		this.torqueGainLabel = LabelFactory.createColoredLabel("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 22);
		this.angleLabel = LabelFactory.createColoredLabel("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 22);
		this.powerLabel = LabelFactory.createColoredLabel(getString("L_SHOP_UNIT_DYNO_HP"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 22);
		this.torqueLabel = LabelFactory.createColoredLabel(getString("L_SHOP_UNIT_DYNO_TQ"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 22);

		defaults().pad(15, 30, 15, 30);
		add(statusLabel).growX().padTop(30).row();
		add(buildPowerRow()).growX().row();
		add(buildTorqueRow()).growX().row();
		add(buildAngleRow()).growX().padBottom(30);
		
		// Must come after the rows are added, because reset calls setPowerGain and setTorqueGain,
		// which use powerCell and torqueCell.
		reset();
	}

	/**
	 * Splits the value into whole degrees and minutes from its fractional part: 12.5 gives "12°
	 * 30'". Any negative value gives "-" instead.
	 */
	private String formatAngle(float value) {
		int degree = Math.abs((int) value);
		int minute = Math.abs((int)((value % 1) * 60));
		if(value < 0) {
			return ("-");
		} else {
			return (degree + "\u00B0 " + minute + "\'");	
		}
		
	}

	private String getString(String key) {
		return GameApp.getInstance().getString(key);
	}

	public final Actor buildAngleRow() {
		Table t = new Table();
		// The legend text is joined with "/" and a line break, so it takes two lines.
		t.add(createLegendLabel(getString("L_UNIT_ANGLE") + "/\n" + getString("L_CAR_INFO_UNIT_RPM")));
		t.add(angleLabel).expandX().right();
		return t;
	}

	public final Actor buildPowerRow() {
		Table t = new Table();
		t.add(createLegendLabel(getString("L_ECU_LEGEND_POWER_GAIN"))); 
		t.add(powerGainLabel).expandX().right();
		t.add(powerLabel).padLeft(10);
		// Starts empty and reserves the slot where updateHighlight places the trend icon.
		powerCell = t.add();
		return t;
	}

	public final Label createLegendLabel(String text) {
		Label l = LabelFactory.createColoredLabel(text, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 22);
		l.setAlignment(Align.left);
		return l;
	}

	public final Actor buildTorqueRow() {
		Table t = new Table();
		t.add(createLegendLabel(getString("L_ECU_LEGEND_TORQUE_GAIN")));
		t.add(torqueGainLabel).expandX().right();
		t.add(torqueLabel).padLeft(10);
		torqueCell = t.add();
		return t;
	}

	/**
	 * For example, angle 12.5 and rpm 3000 show "12° 30' / 3000".
	 */
	public void setAngleText(float angle, int rpm) {
		angleLabel.setText(formatAngle(angle) + " / " + rpm);
	}

	public void setPowerHighlight(boolean enabled) {
		updateHighlight(enabled, powerCell, powerGainLabel, powerLabel);
	}

	public void setPowerGain(float value) {
		this.powerGainLabel.setText(GameUtils.formatOneDecimal(value));

		this.powerGainLabel.setColor(Colors.colorD7EFFC);
		this.powerLabel.setColor(Colors.colorD7EFFC);

		// Removing the icon and zeroing its padding clears any earlier highlight, so the row
		// collapses to the plain value.
		if(powerCell.hasActor()) powerCell.getActor().remove();
		powerCell.padLeft(0);
	}

	public void setStatus(String value) {
		this.statusLabel.setText(value);
	}

	public void setTorqueHighlight(boolean enabled) {
		updateHighlight(enabled, torqueCell, torqueGainLabel, torqueLabel);
	}

	public void setTorqueGain(float value) {
		this.torqueGainLabel.setText(GameUtils.formatOneDecimal(value));

		this.torqueGainLabel.setColor(Colors.colorD7EFFC);
		this.torqueLabel.setColor(Colors.colorD7EFFC);

		if(torqueCell.hasActor()) torqueCell.getActor().remove();
		torqueCell.padLeft(0);
	}

	/**
	 * The same color goes to every actor in endActors. The padding of 5 separates the new icon
	 * from the unit label.
	 */
	public final void updateHighlight(boolean enabled, Cell<ImageWidget> cell, Actor... endActors) {
		for(Actor a : endActors) a.setColor(enabled ? Colors.colorA9CC45 : Colors.colorFF7259);
		cell.setActor(new ImageWidget(enabled ? upIcon : downIcon));
		cell.padLeft(5);
	}

	/**
	 * Calls the gain setters first to clear colors and icons, then overwrites their number text
	 * with dashes.
	 */
	@Override
	public void reset() {
		this.statusLabel.setText("");
		this.setPowerGain(0);
		this.setTorqueGain(0);
		this.powerGainLabel.setText("---");
		this.torqueGainLabel.setText("---");
		this.angleLabel.setText("-- / ---");
	}

}
