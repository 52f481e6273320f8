/*
 * Dyno legend cut down to peak power, peak torque and max RPM rows. resetLayout first strips the
 * inherited cells and labels, then the three rows are re-added above an expanding empty cell that
 * pushes them to the top.
 */
package mobi.briderix.racing.android;

public class MaxRpmPanel extends DynoLegend {
	public final LabelValueRow maxRpmLabel;

	public MaxRpmPanel() {
		super();

		maxRpmLabel = new LabelValueRow(
				GameApp.getInstance().getString("L_CAR_COLLECTION_MAX_RPM"),
				Colors.colorD7EFFC);

		resetLayout();

		add(peakHpLabel).growX().center().row();
		add(peakTorqueLabel).growX().center().row();
		add(maxRpmLabel).growX().center().row();
		add().expandY();
	}

	public final void resetLayout() {
		getCells().clear();

		peakHpLabel.remove();
		hpLabel.remove();

		peakTorqueLabel.remove();
		torqueLabel.remove();

		psiLabel.remove();
		rpmLabel.remove();
	}

	public void setMaxRpm(float rpm) {
		maxRpmLabel.setValue(rpm);
	}
}
