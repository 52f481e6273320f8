/*
 * Right-hand shop panel with a blue nine-patch background that hosts an upgrade-type sorter
 * filling its root table. All selection state lives in the sorter: the getters, setters and
 * listener hookup forward to it, so this panel only supplies the frame and placement.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.itemlist.sorter.UpgradeTypeVerticalSorter;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class ShopBlueprintRightPanel extends BackgroundTable {

	private UpgradeTypeVerticalSorter upgradeTypeVerticalSorter;

	/**
	 * Private, so instances come from newInstance().
	 */
	private ShopBlueprintRightPanel() {
		super();

		TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");
		final NinePatch ninePatch = atlas.createPatch("all_right_panel_bg_blue");

		setPatch(ninePatch);

		upgradeTypeVerticalSorter = UpgradeTypeVerticalSorter.newInstance();

		// The sorter goes into the background table's root rather than into this table directly,
		// and it grows to fill that root.
		getRoot()
			.add(upgradeTypeVerticalSorter)
			.grow();
	}

	public static ShopBlueprintRightPanel newInstance() {
		return new ShopBlueprintRightPanel();
	}

	/**********************************************************
	 *
	 * 		Getters & Setters
	 *
	 **********************************************************/

	public boolean isAllChecked() {
		return upgradeTypeVerticalSorter.isAllChecked();
	}

	public void setAllChecked() {
		upgradeTypeVerticalSorter.setAllChecked();
	}

	public boolean isUpgradeChecked() {
		return upgradeTypeVerticalSorter.isUpgradeChecked();
	}

	public void setUpgradeChecked(UpgradeType upgradeType) {
		upgradeTypeVerticalSorter.setUpgradeChecked(upgradeType);
	}

	public UpgradeType getUpgradeChecked() {
		return upgradeTypeVerticalSorter.getUpgradeChecked();
	}

	public void setListener(UpgradeTypeVerticalSorter.UpgradeTypeVerticalSorterListener listener) {
		upgradeTypeVerticalSorter.setListener(listener);
	}
}
