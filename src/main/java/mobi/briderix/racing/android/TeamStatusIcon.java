/*
 * 46 by 46 icon that shows an animation built from the mini_loader asset until it is checked, and
 * then a check image. All three actors share one table cell, so only one of them shows at a time.
 * showCancel swaps in the cancel image but leaves the checked flag as it is.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

public class TeamStatusIcon extends Table {

	public Image checkedImage;
	public Image cancelImage;
	public GaugeWidget animation;
	public Cell iconCell;
	public boolean checked = false;

	public TeamStatusIcon() {
		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
		// The asset must already be loaded in the asset manager, since get throws for an asset
		// that is not loaded.
		CarAtlasHolder carAtlasHolder = (CarAtlasHolder) GameApp.getInstance().getAssetManager().get("team_competition/mini_loader");

		animation = RenderFactory.createBasic(carAtlasHolder.newBundle());
		animation.createGauge(0, "animation", true);
		animation.setScaling(Scaling.none);

		// The cell is kept so the shown actor can be swapped without rebuilding the table.
		iconCell = add(animation);

		checkedImage = new Image(atlas.findRegion("checked_icon"));
		cancelImage = new Image(atlas.findRegion("cancel_icon"));
	}

	public void showCancel() {
		iconCell.setActor(cancelImage);
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		if (checked) {
			iconCell.setActor(checkedImage);
		} else {
			// Unchecking brings the animation back, and this also replaces a cancel image shown by
			// showCancel.
			iconCell.setActor(animation);
		}
	}

	public boolean isChecked() {
		return checked;
	}

	@Override
	public float getHeight() {
		// Fixed sizes, so layout cannot resize the icon.
		return 46f;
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
		return 46f;
	}
}
