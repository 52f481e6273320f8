/*
 * Shows a vertical list of quantity buttons, one for each value from 1 to the model's capacity,
 * built by the layout's factory and kept in a single-choice ButtonGroup. The constructor builds
 * the buttons first, then sets the row spacing and adds each button as a fixed-size row. update
 * re-checks the button that matches the model's current count and refreshes every button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class OptionListTable extends Table implements Updatable5 {

    public final ListLayout layout;
    public final CollectionSkinBase dataSource;
    public final ItemSource4 model;

    public final Array<QuantityButton> buttons;
    public final ButtonGroup<QuantityButton> buttonGroup = new ButtonGroup<>();


    public OptionListTable(ItemSource4 model, ListLayout layout) {
        this.layout = layout;
        this.model = model;
        this.dataSource = layout.dataSource;

        buttons = createButtons();
        defaults().spaceTop(layout.spacing);
        addButtons();
    }

    public final void addButtons() {
        for (int i = 0; i < buttons.size; i++) {
            add(buttons.get(i)).size(layout.itemWidth, layout.itemHeight).left().row();

        }
        add().height(12).row();
    }

    public final Array<QuantityButton> createButtons() {
        Array buttons = new Array<>(model.getCapacity());
        int activeId = model.getCount();
        // A minimum of zero while adding means the group doesn't check a button on its own, so
        // only the button whose quantity equals the model's count starts checked. If the count is
        // outside 1 to capacity, no button starts checked.
        buttonGroup.setMaxCheckCount(1);
        buttonGroup.setMinCheckCount(0);
        for (int qty = 1; qty <= model.getCapacity(); qty++) {
            Button button = layout.factory.create().setup(qty,model.observeState(qty));
            buttons.add(button);
            ((ButtonGroup) buttonGroup).add(button);
            if (activeId == qty) {
                button.setChecked(true);
            }
        }
        // Once the group is filled, at least one button must stay checked, so a click can't clear
        // the selection.
        buttonGroup.setMaxCheckCount(1);
        buttonGroup.setMinCheckCount(1);
        return buttons;
    }

    public QuantityButton getSelectedButton() {
        return buttonGroup.getChecked();
    }


    @Override
    public void update() {
        int activeId = model.getCount();
        for (QuantityButton button: buttons) {
            // Checking the matching button unchecks the previous one, because the group allows
            // only one checked button; with no match, the old selection stays.
            if (button.getQuantity()==activeId) {
                button.setChecked(true);
            }
            button.update();
        }
    }

    /**
     * Holds the data source, the button factory and the sizes: 20 spacing and 180 by 130 items
     * unless changed.
     */
    public static class ListLayout {
        public CollectionSkinBase dataSource;
        public VoidFactory<? extends QuantityButton> factory;
        public float spacing = 20;
        public float itemWidth = 180;
        public float itemHeight = 130;

        public ListLayout(CollectionSkinBase dataSource, VoidFactory<? extends QuantityButton> factory) {
            this.dataSource = dataSource;
            this.factory = factory;
        }
    }
}
