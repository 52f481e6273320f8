package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * Vertical list of a user's item rows for the admin transaction panel: each row shows the item's
 * label and a drop button that hands the row's item to the drop callback.
 */
public class VirtualListView extends Table {

    private final Callbacks.ValueCallback<UserRecord> onDrop;

    public VirtualListView(Callbacks.ValueCallback<UserRecord> onDrop) {
        this.onDrop = onDrop;
        align(Align.top | Align.left);
    }

    /**
     * Replaces all rows; a null array leaves the list empty.
     */
    public void setItems(Array<UserRecord> items) {
        clearChildren();
        if (items == null) {
            return;
        }
        for (final UserRecord item : items) {
            Buttons dropButton = Buttons.create("Дропнуть ->", 24);
            dropButton.setClickListener(event -> onDrop.invoke(item));
            add(dropButton).height(80).left().padRight(20);
            add(AdaptiveLabel.createColored(item.getLabel(), GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorD7EFFC, 24)).growX().left();
            row();
        }
    }
}
