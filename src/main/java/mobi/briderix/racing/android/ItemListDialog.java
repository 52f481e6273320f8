/*
 * Shows a scrollable OK dialog that lists one titled row per item, with text resolved through the
 * TextResolver and localized by the Localizer. A close callback runs after the dialog hides.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ItemListDialog extends BaseDialog {
    public final TextResolver items;
    public final Localizer strings;
    public final Callbacks onClose;

    private Table buildItemTable() {
        Table table = new Table();
        table.defaults().space(60f);
        // Ids are 1-based and inclusive, so a count of 3 yields rows for ids 1, 2 and 3.
        for (int i = 1; i <= items.getCount(); i++) {
            String title = strings.getString(items.getTextForId(i));
            String description = strings.getString(items.getFormattedText(i));
            table.add(new ItemDetailRow(title, description)).growX().row();
        }
        return table;
    }

    private void addCloseAction() {
        setAcceptListener(new HideCallback(this));
    }

    public ItemListDialog(TextResolver items, Localizer strings) {
        this(items, strings, () -> {});
    }

    public ItemListDialog(TextResolver items, Localizer strings, Callbacks onClose) {
        super(items.getDefaultText(), FlatWindow.ButtonType.OK.getKey());
        this.strings = strings;
        this.onClose = onClose;
        this.items = items;
        // The table is built after the fields are assigned because buildItemTable reads items and
        // strings.
        Table itemTable = buildItemTable();

        // Pads the body by 50 at the top, 86 on the left, 0 at the bottom and 22 on the right.
        setBodyActor(new ItemRowTable(new ToggleableScrollPane(itemTable),ScrollBar.createWithColors(Color.valueOf("1D2143B2"), Color.valueOf("4A618C")),53f,12f))
                .pad(50f, 86f, 0, 22f).growX();
        addCloseAction();
        setSmallButtonRow();
    }

    @Override
    public void hide() {
        super.hide();
        // Runs after the base hide; the two-argument constructor supplies a no-op here.
        onClose.invoke();
    }
}
