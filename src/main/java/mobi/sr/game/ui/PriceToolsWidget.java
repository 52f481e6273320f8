/*
 * Shows a tools item above its price in a background table. Only the inner ToolsWidget holds the
 * item. setBaseTools hands the item to it and then refreshes the price from it, so the two stay in
 * step. The container reference is only stored for the Containerable contract.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.VExpandableContainer;
import mobi.sr.logic.items.base.BaseTools;

public class PriceToolsWidget extends BackgroundTable implements Containerable<VExpandableContainer> {

    private ToolsWidget toolsWidget;
    private MoneyWidget price;

    private VExpandableContainer parent;

    private PriceToolsWidget(BaseTools baseTools) {
        super();
        toolsWidget = ToolsWidget.newInstance();
        price = MoneyWidget.newInstance(true);

        Table root = getRoot();
        root.add(toolsWidget).size(200).padBottom(8).row();
        root.add(price).row();
        // Runs after both cells are added so updateWidget can fill the price. A null item shows an
        // empty price.
        setBaseTools(baseTools);
    }

    public static PriceToolsWidget newInstance() {
        return newInstance(null);
    }

    public static PriceToolsWidget newInstance(BaseTools baseTools) {
        return new PriceToolsWidget(baseTools);
    }

    @Override
    public void updateWidget() {
        super.updateWidget();

        // Reads the item back from toolsWidget instead of keeping a copy, so the price matches
        // what the tools widget holds.
        BaseTools baseTools = toolsWidget.getBaseTools();

        if (baseTools != null) {
            price.setPrice(baseTools.getPrice());
        } else {
            price.setEmpty();
        }
    }

    public BaseTools getBaseTools() {
        return toolsWidget.getBaseTools();
    }

    public void setBaseTools(BaseTools baseTools) {
        this.toolsWidget.setBaseTools(baseTools);
        updateWidget();
    }

    public ToolsWidget getToolsWidget() {
        return toolsWidget;
    }

    @Override
    public VExpandableContainer getContainer() {
        return parent;
    }

    @Override
    public void setContainer(VExpandableContainer container) {
        this.parent = container;
    }
}
