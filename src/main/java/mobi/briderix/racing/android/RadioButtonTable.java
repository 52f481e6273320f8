/*
 * Lays out mutually exclusive buttons in a table and reports the id of the chosen option. Buttons
 * are tracked in a libGDX ButtonGroup plus two maps that link each id to its button and back. A
 * click reaches handleChecked through a DelegatingListener3, which maps the button to its id and
 * calls selectIndex. selectIndex checks the button and then notifies the SelectionListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectIntMap;

public class RadioButtonTable extends Table {

    public interface SelectionListener {
        void onSelected(int id);
    }

    public static class Style {
        public float padding = 4f;
        /**
         * By default each option cell is stretched vertically.
         */
        public Callbacks.ValueCallback<Cell<? extends Actor>> cellStyler = cell -> cell.growY();
    }

    public final Style style;
    public final ResultListener5 changeListener;
    public final SelectionListener onSelect;

    public final ButtonGroup<SoundButtonContainer> buttonGroup = new ButtonGroup<>();
    public final IntMap<SoundButtonContainer> buttonsById = new IntMap<>();
    public final ObjectIntMap<SoundButtonContainer> idsByButton = new ObjectIntMap<>();

    public RadioButtonTable(Style style, SelectionListener onSelect) {
        this.style = style;
        this.onSelect = onSelect;
        changeListener = new DelegatingListener3(this);
    }

    public static void handleChecked(RadioButtonTable table, Object sender) {
        // A button missing from the map yields Integer.MIN_VALUE as its id.
        int id = table.idsByButton.get((SoundButtonContainer) sender, Integer.MIN_VALUE);
        table.selectIndex(id);
    }

    public final void addOption(CellConfig cellConfig) {
        // getSpan supplies the option id and getGroup supplies the button itself.
        buttonsById.put(cellConfig.getSpan(), cellConfig.getGroup());
        idsByButton.put(cellConfig.getGroup(), cellConfig.getSpan());
        buttonGroup.add(cellConfig.getGroup());
        cellConfig.getGroup().addClickHandler(changeListener);

        Cell cell = add(cellConfig.getGroup());
        style.cellStyler.invoke(cell);
        // Runs after the shared styler, so the per-option setup wins wherever both set the same
        // property.
        cellConfig.getDefaultSetup().invoke(cell);
    }

    public RadioButtonTable clearOptions() {
        // Table.reset also drops the cell defaults, so the spacing is applied again below.
        reset();
        buttonGroup.clear();
        buttonsById.clear();
        idsByButton.clear();
        defaults().space(style.padding);
        return this;
    }

    public int getMinChecked() {
        return 1;
    }

    public int getMaxChecked() {
        return 1;
    }

    public void setOptions(Iterable<CellConfig> options) {
        clearOptions();
        // The limits drop to 0 while adding so the group does not auto-check the first button
        // added, then go back to exactly one checked button.
        buttonGroup.setMinCheckCount(0);
        buttonGroup.setMaxCheckCount(0);
        for (CellConfig cellConfig : options) {
            addOption(cellConfig);
        }
        buttonGroup.setMinCheckCount(getMinChecked());
        buttonGroup.setMaxCheckCount(getMaxChecked());
    }

    public void selectIndex(int index) {
        buttonsById.get(index).setChecked(true);
        onSelect.onSelected(index);
    }
}
