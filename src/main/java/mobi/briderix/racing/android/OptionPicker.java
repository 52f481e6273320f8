/*
 * Abstract carousel picker that shows a title above a row with left and right arrow buttons around
 * a value label, and cycles through an Array of items. Subclasses supply formatItem, which turns
 * the selected item into display text. setItems must be called before an arrow is tapped or
 * setSelected is used, because both index into items. setItems also resets the choice to the first
 * item. Each arrow tap moves selectedIndex with wraparound and then refreshes the label from the
 * new selection.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public abstract class OptionPicker<T> extends Table {
    public SoundButtonContainer decrementButton;
    public SoundButtonContainer incrementButton;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel valueLabel;
    public T selected;
    public Array<T> items;
    /**
     * Position of selected within items. setItems, selectNext and selectPrevious keep the two in
     * step.
     */
    public int selectedIndex;

    public OptionPicker(String title) {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        titleLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString(title),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                23.0f
        );

        valueLabel = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                29.0f
        );

        valueLabel.setAlignment(Align.center);
        decrementButton = createArrowButton(atlas, "count_button_bg_left", "icon_back");
        incrementButton = createArrowButton(atlas, "count_button_bg_right", "icon_back_right");

        add(titleLabel).expandX().left().padBottom(15.0f).row();

        Table valuesTable = new Table();
        valuesTable.add(decrementButton).size(90.0f);
        valuesTable.add(valueLabel).height(110.0f).growX();
        valuesTable.add(incrementButton).size(90.0f);
        valuesTable.setBackground(new NinePatchDrawable(atlas.createPatch("chat_message_input_black")));

        add(valuesTable).growX().height(110.0f);

        bindButtons();
    }

    private void bindButtons() {
        // The select methods only move the index, so each handler refreshes the label text itself
        // afterwards.
        decrementButton.addClickHandler(source -> {
            selectPrevious();
            setValueText(formatItem(selected));
        });

        incrementButton.addClickHandler(source -> {
            selectNext();
            setValueText(formatItem(selected));
        });
    }

    public final SoundButtonContainer createArrowButton(TextureAtlas atlas, String bcgKey, String iconKey) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        // Both states use the same nine-patch, tinted with a different color when the button is
        // pressed.
        style.up = new NinePatchDrawable(atlas.createPatch(bcgKey)).tint(Color.valueOf("334770"));
        style.down = new NinePatchDrawable(atlas.createPatch(bcgKey)).tint(Color.valueOf("315D8E"));

        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(new ImageWidget(atlas.findRegion(iconKey)));
        return button;
    }

    public T getSelected() {
        return selected;
    }

    public final void selectNext() {
        // Wraps past the end. With 3 items, index 2 gives a candidate of 3, which is not below
        // size, so the selection returns to 0.
        int nextIndex = selectedIndex + 1;

        if (nextIndex >= items.size) {
            selectedIndex = 0;
        } else {
            selectedIndex = nextIndex;
        }

        selected = items.get(selectedIndex);
    }

    public final void selectPrevious() {
        int nextIndex = selectedIndex - 1;

        // Wraps before the start. From index 0 the candidate is -1, so the last index, size - 1,
        // is chosen.
        if (nextIndex < 0) {
            selectedIndex = items.size - 1;
        } else {
            selectedIndex = nextIndex;
        }

        selected = items.get(selectedIndex);
    }

    public abstract String formatItem(T item);

    public void setSelected(T item) {
        selected = item;
        // indexOf with true compares by identity, so only the exact instance stored in items is
        // found. An equal but different object gives -1, and the following items.get(-1) fails.
        selectedIndex = items.indexOf(item, true);
        setValueText(formatItem(items.get(selectedIndex)));
    }

    /**
     * Keeps the given array as is and selects its first element. An empty array makes items.get(0)
     * fail.
     */
    public void setItems(Array<T> carClasses) {
        items = carClasses;
        selectedIndex = 0;
        selected = items.get(0);
        setValueText(formatItem(items.get(selectedIndex)));
    }

    public final void setValueText(String text) {
        valueLabel.setText(text);
    }
}
