/*
 * Large dialog with one OK button that shows a premium entry: a background image with a time icon
 * and value text laid over it, a gauge cell and a caption. The constructor builds this layout
 * empty; setValues fills the image, value text, gauge and title from PremiumBankViews and returns
 * the dialog for chaining.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class StatDialog extends BaseDialog
{
	public final Image icon;
	public final Label valueLabel, captionLabel;
	public final Table content;
	public final Cell<GaugeWidget> actorCell;

	public final Table buildRow(Image first, Label second)
	{
		Table content = new Table();
		// Icon fixed at 34 by 38 with 20 space before the label.
		content.add(first).size(34F, 38F).spaceRight(20F);
		content.add(new ScaleContainer(second)).center();
		return content;
	}

	public StatDialog setValues(int premiumIndex, int level)
	{
		this.icon.setDrawable(PremiumBankViews.getPremiumBackground(premiumIndex));
		this.valueLabel.setText(PremiumBankViews.getPremiumWindowText(level));
		this.actorCell.setActor(RenderFactory.createBasic(PremiumBankViews.getPremiumIcon(premiumIndex).newBundle()));
		// The title text changes only when the title cell holds a Label.
		if (this.getTitleCell().getActor() instanceof Label) {
			((Label)this.getTitleCell().getActor()).setText(PremiumBankViews.getPremiumWindowTitle(premiumIndex));
		}
		return this;
	}

	public StatDialog()
	{
		super("", FlatWindow.ButtonType.OK.getKey());
		this.icon = new Image();
		this.content = new Table();
		this.setSizeLarge();
		this.setSmallButtonRow();
		this.valueLabel = AdaptiveLabel.createColored("", GameApp.getInstance().
				getUbuntuMediumFont(), Colors.color1A2957, 28);
		this.captionLabel = AdaptiveLabel.createColored(PremiumBankViews.getPremiumText(),
				GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 28);
		this.valueLabel.setAlignment(Align.center);
		this.captionLabel.setAlignment(Align.center);
		Image timeIcon = new Image(PremiumBankViews.getTopTimeIcon());
		timeIcon.setColor(Colors.color1A2957);
		timeIcon.setSize(34F, 38F);
		this.content.add(this.icon).height(67F).growX().row();
		// Top padding of -67 matches the 67 row height above, so this row is drawn over the
		// background image.
		this.content.add(buildRow(timeIcon, this.valueLabel)).height(67F).
				padTop(-67F).center().row();
		// Left empty until setValues sets its actor; it grows to fill the remaining space.
		this.actorCell = this.content.add();
		this.actorCell.grow();
		this.actorCell.row();
		this.content.add(new ScaleContainer(this.captionLabel)).growX().
				pad(0.0F, 10F, 20F, 10F);
		this.setBodyActor(this.content).grow();
		this.setAcceptListener(new DialogCloseListener(this));
	}
}
