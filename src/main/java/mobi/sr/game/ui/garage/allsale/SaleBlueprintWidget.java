/*
 * Builds a sale list cell around a BlueprintPrice set to show the sell price. The blueprint lives
 * in that BlueprintPrice, so getBlueprint and setBlueprint pass straight through to it, and
 * updateWidget refreshes the base cell first and then the price part.
 */
package mobi.sr.game.ui.garage.allsale;

import mobi.sr.game.ui.BlueprintPrice;
import mobi.sr.game.ui.garage.AllItemWidgetBase;
import mobi.sr.logic.items.wrappers.Blueprint;

/**
 * Sale list cell showing one blueprint from the inventory with its sell price.
 */
public class SaleBlueprintWidget extends AllItemWidgetBase {

    private BlueprintPrice blueprintPrice;

    private SaleBlueprintWidget() {
        super();

        blueprintPrice = BlueprintPrice.newInstance();

        // The blueprint image cell is fixed at 150 by 150.
        blueprintPrice.getCellBlueprintWidget().size(150f);
        blueprintPrice.setSellPrice(true);

        add(blueprintPrice);
    }

    /**
     * The widget is fully built before the blueprint is set, so the price part already exists when
     * setBlueprint forwards to it.
     */
    public static SaleBlueprintWidget newInstance(Blueprint blueprint) {
        SaleBlueprintWidget widget = new SaleBlueprintWidget();
        widget.setBlueprint(blueprint);
        return widget;
    }

    @Override
    public void updateWidget() {
        super.updateWidget();
        blueprintPrice.updateWidget();
    }

    public Blueprint getBlueprint() {
        return blueprintPrice.getBlueprint();
    }

    public void setBlueprint(Blueprint blueprint) {
        blueprintPrice.setBlueprint(blueprint);
    }
}
