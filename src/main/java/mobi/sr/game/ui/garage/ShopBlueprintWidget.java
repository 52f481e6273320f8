/*
 * Selectable shop tile showing a blueprint with its price, built on the item-tile base button. The
 * tile keeps no blueprint of its own: the factories and setters hand either a Blueprint or a
 * BaseBlueprint to the contained price widget, and the getters read back from it. A refresh
 * requested through needsUpdate() reaches updateWidget() on the next act, which clears the base
 * flag and then refreshes the price widget.
 */
package mobi.sr.game.ui.garage;

import mobi.sr.game.ui.BlueprintPrice;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.wrappers.Blueprint;

public class ShopBlueprintWidget extends AllItemWidgetBase {

	private BlueprintPrice blueprintPrice;

	/**********************************************************
	 *
	 * 		Constructors
	 *
	 **********************************************************/

	private ShopBlueprintWidget() {
		super();

		blueprintPrice = BlueprintPrice.newInstance();

		// size(150f) fixes the blueprint image cell at 150 by 150.
		blueprintPrice.getCellBlueprintWidget().size(150f);
		blueprintPrice.setSellPrice(false);

		add(blueprintPrice);
	}

	/**********************************************************
	 *
	 * 		Static
	 *
	 **********************************************************/

	public static ShopBlueprintWidget newInstance(Blueprint blueprint) {
		ShopBlueprintWidget abw = new ShopBlueprintWidget();
		abw.setBlueprint(blueprint);
		return abw;
	}

	public static ShopBlueprintWidget newInstance(BaseBlueprint baseBlueprint) {
		ShopBlueprintWidget abw = new ShopBlueprintWidget();
		abw.setBaseBlueprint(baseBlueprint);
		return abw;
	}


	/**********************************************************
	 *
	 * 		Переопределенные методы
	 *
	 **********************************************************/

	@Override
	public void updateWidget() {
		// super runs first, so the pending flag is cleared before the price widget refreshes.
		super.updateWidget();
		blueprintPrice.updateWidget();
	}

	/**********************************************************
	 *
	 * 		Getters & Setters
	 *
	 **********************************************************/

	public BaseBlueprint getBaseBlueprint() {
		return blueprintPrice.getBaseBlueprint();
	}

	public void setBaseBlueprint(BaseBlueprint baseBlueprint) {
		blueprintPrice.setBaseBlueprint(baseBlueprint);
	}

	public Blueprint getBlueprint() {
		return blueprintPrice.getBlueprint();
	}

	public void setBlueprint(Blueprint blueprint) {
		blueprintPrice.setBlueprint(blueprint);
	}
}
