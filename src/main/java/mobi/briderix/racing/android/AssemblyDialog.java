/*
 * Offers two ways to build a medium-sized confirmation dialog for item assembly. createAssembling
 * shows an AssemblyContent whose counter picks a quantity. createCrafting shows a fixed table with
 * a recipe description and an optional stats panel. The fixed flag steers getSelectedIndex:
 * crafting dialogs always report 1, assembling dialogs report the counter value.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class AssemblyDialog extends ConfirmDialog3 {

    public AssemblyContent content;
    /**
     * True only for crafting dialogs, where content stays null; getSelectedIndex relies on this
     * flag to avoid reading content.
     */
    public boolean fixed;

    public AssemblyDialog(String title, String message, String leftButton) {
        super(title, message, leftButton);
        setSizeMedium();
    }

    public static AssemblyDialog createAssembling(Money item) {
        AssemblyDialog d = new AssemblyDialog("L_ITEM_ASSEMBLING",
                "L_BUTTON_ASSEMBLE_TITLE", FlatWindow.ButtonType.CANCEL.getKey());

        d.fixed = false;
        d.setBodyActor(d.content = new AssemblyContent(item));

        return d;
    }

    public static AssemblyDialog createCrafting(Money item, CraftRecipe c) {
        AssemblyDialog d = new AssemblyDialog("L_ITEM_ASSEMBLING",
                "L_BUTTON_ASSEMBLE_TITLE", FlatWindow.ButtonType.CANCEL.getKey());

        d.fixed = true;

        Table fixedContent = new Table();

        // The localized L_CRAFT_DO text is used as a format string, with the recipe item's
        // description as its single argument.
        AdaptiveLabel descrLabel = AdaptiveLabel.createColored(String.format(GameApp.getInstance().getString("L_CRAFT_DO"), c.getItemFetcher().describe(GameApp.getInstance())),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30);
        descrLabel.setWrap(true);
        descrLabel.setAlignment(Align.center);
        fixedContent.add(descrLabel).grow().bottom().padLeft(FlatWindow.sidePadding).padRight(FlatWindow.sidePadding).row();

        // The stats panel is added only when the item is not all zero; otherwise the table holds
        // just the description.
        if (!item.isAllZero()) {
            CarStatsPanel2 cr = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createMediumSized(42, 34));
            cr.replaceCar(item);
            cr.setGridSize(5, 1, true);
            fixedContent.add(cr).padTop(15).expand().top();
        }

        d.setBodyActor(fixedContent);

        return d;
    }

    public int getSelectedIndex() {
        return fixed ? 1 : content.getSelected();
    }

    /**
     * Has no effect on crafting dialogs because they never set content.
     */
    public void selectIndex(int index) {
        if (content != null) {
            content.setSelected(index);
        }
    }

    public static class AssemblyContent extends Table {
        public boolean showPart;

        public CounterWidget selector;
        public CarStatsPanel2 itemSlot;
        public Money item;

        public AssemblyContent(final Money item) {
            super();

            pad(20);

            showPart = !item.isAllZero();

            final AssemblyContent self = this;
            selector = CounterWidget.create();
            // Each counter change redraws the panel with the item scaled by the new value, e.g. a
            // value of 3 shows item.multiplyBy(3). The showPart check matters because item and
            // itemSlot stay null when the part is hidden.
            selector.setListener(new CounterWidget.ValueListener() {
                @Override
                public void onValueChanged(int value) {
                    if (self.showPart) {
                        itemSlot.replaceCar(self.item.multiplyBy(value));
                    }
                }
            });
            add(selector).expand().center().row();

            if (showPart) {
                this.item = item;
                itemSlot = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createMediumSized(42, 34));
                itemSlot.setGridSize(5, 1, true);
                itemSlot.replaceCar(item);

                add(itemSlot).expand().center().row();
            }

            pack();
        }

        public int getSelected() {
            return selector.getValue();
        }

        /**
         * The given value becomes the counter's maximum and the current value resets to 1. After
         * selectIndex(5), for example, the upper bound is 5 and getSelected returns 1 until the
         * user changes it.
         */
        public void setSelected(int value) {
            selector.setMaxValue(value);
            selector.setValue(1);
        }
    }
}
