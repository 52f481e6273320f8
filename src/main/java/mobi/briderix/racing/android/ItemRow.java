/*
 * Option button row that shows a localized title at font size 32 and keeps an item id with a
 * callback. Each click, unless the row is disabled, calls the callback with that id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ItemRow extends OptionButton {

    public final Callbacks.ValueCallback<Integer> callback;
    public final int itemId;

    public ItemRow(TopMenuTimeStage group, int itemId, String title,
                   Callbacks.ValueCallback<Integer> callback) {
        // The label starts empty and gets its text on the next line, from getOrDefault(title).
        super(group, "");
        label.setText(GameApp.getInstance().getOrDefault(title));
        label.setFontSize(32);
        this.callback = callback;
        this.itemId = itemId;
    }

    public static int itemIdOf(ItemRow row) {
        return row.itemId;
    }

    public static Callbacks.ValueCallback callbackOf(ItemRow row) {
        return row.callback;
    }

    @Override
    public void initListeners() {
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (disabled) {
                    return;
                }
                // The static accessors read the enclosing row's final fields, so the id passed is
                // fixed at construction.
                callbackOf(ItemRow.this).invoke(itemIdOf(ItemRow.this));
            }
        });
    }

}
