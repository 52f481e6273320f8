/*
 * Lays out a two-row panel: a name label on top, and below it, right-aligned, an icon, a number
 * label and a unit label. setStatus fills the two changing labels from a ScalableTarget and then
 * re-packs the table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HpStatusPanel extends Table {

	public final AdaptiveLabel hpLabel;
	public final AdaptiveLabel valueLabel;

	public HpStatusPanel() {
		GameApp app = GameApp.getInstance();
		this.hpLabel = AdaptiveLabel.createColored("", app.getUbuntuMediumFont(), Colors.colorD7EFFC, 36);

		ImageWidget icon = new ImageWidget(
				new TextureRegionDrawable(app.getAtlas("atlas/Common.pack").findRegion("icon_top_hp")));
		AdaptiveLabel.AdaptiveLabelStyle hpTextStyle = new AdaptiveLabel.AdaptiveLabelStyle(app.getUbuntuRegularFont(), Colors.color568FC3, 32);
		valueLabel = AdaptiveLabel.createWithStyle("", hpTextStyle);

		// The unit text is set once from CarProperty.HP and shares the number label's style.
		AdaptiveLabel hpText = AdaptiveLabel.createWithStyle(app.getString(CarProperty.HP.unitName),hpTextStyle);

		Table iconTable = new Table();

		iconTable.add(icon).size(52f, 38f).padRight(15f);
		iconTable.add(valueLabel).padRight(15f);
		iconTable.add(hpText);
		// row() ends the first row, so iconTable goes on a second row.
		add(hpLabel).row();
		add(iconTable).right();

	}

	public void setStatus(ScalableTarget c) {
		// A null target leaves the earlier text in place.
		if (c == null) {
			return;
		}
		GameApp app = GameApp.getInstance();
		// The number shown is the target's scale, formatted as a whole number, while the top label
		// gets the car's name.
		valueLabel.setText(GameUtils.formatFloatWhole(c.getScale()));
		hpLabel.setText(app.getCarName(c.getDescriptor().getCarId()));

		// pack() resizes the table to fit the new text.
		pack();
	}

}
