/*
 * Layout table built from an upgrade; its constructor adds no rows and does not keep the upgrade.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.logic.car.upgrades.Upgrade;

public class UpgradePropertyWidgetList extends Table
{
	public UpgradePropertyWidgetList(Upgrade upgrade)
	{
	}
}
