/*
 * A check box followed by a left-aligned label, whose width and height come from values set from
 * outside rather than from its content. Observers and dispatched events go straight to the check
 * box, so the row acts as an event source on the box's behalf. A click on the label flips the box
 * and dispatches event code 1 with the box as sender.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class CheckableRow extends Table implements EventSource {
    public CheckBoxImage checkBox;
    public AdaptiveLabel textLabel;

    /**
     * Both sizes stay 0 until their setters are called, and getWidth and getHeight return them, so
     * an unset row reports a size of zero.
     */
    public float rowHeight;
    public float rowWidth;

    public static class RowStyle {
        public CheckBoxImage.CheckBoxStyle checkBoxStyle;
        public AdaptiveLabel.AdaptiveLabelStyle labelStyle;
        /**
         * Gap, in units, between the check box and the label.
         */
        public int spacing = 11;

        public RowStyle(CheckBoxImage.CheckBoxStyle checkBoxStyle, AdaptiveLabel.AdaptiveLabelStyle labelStyle) {
            this.checkBoxStyle = checkBoxStyle;
            this.labelStyle = labelStyle;
        }
    }

    public CheckableRow(RowStyle style, String text) {
        checkBox = new CheckBoxImage(style.checkBoxStyle);
        textLabel = AdaptiveLabel.createWithStyle(text, style.labelStyle);
        textLabel.setAlignment(Align.left);

        add(checkBox).padRight(style.spacing);
        add(textLabel).left().center();

        // a click on the label toggles the check box and notifies its observers
        textLabel.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                checkBox.setChecked(!checkBox.isChecked());
                // Passes the box itself as sender, the same as a click on the box would.
                checkBox.dispatchEvent(checkBox, 1);
            }
        });
    }

    public void setRowHeight(float rowHeight){
        this.rowHeight = rowHeight;
    }

    public void setRowWidth(float rowWidth){
        this.rowWidth = rowWidth;
    }

    @Override
    public void addObserver(Dispatcher5 dialog) {
        checkBox.addObserver(dialog);
    }

    /**
     * The callback gets the new checked state after every click on the box or the label.
     */
    public void setOnChange(Callbacks.ValueCallback<Boolean> callback) {
        // The listener ignores its result argument and reads the box again; every call adds
        // another observer, so callbacks pile up rather than replace one another.
        checkBox.addObserver((ResultListener5) result -> callback.invoke(checkBox.isChecked()));
    }

    public boolean isChecked(){
        return checkBox.isChecked();
    }

    @Override
    public void dispatchEvent(Object sender, int event) {
        checkBox.dispatchEvent(sender, event);
    }

    /**
     * Returns the fixed row height even after a layout has called setHeight, so callers always see
     * rowHeight.
     */
    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        return rowHeight;
    }

    @Override
    public float getPrefWidth() {
        return rowWidth;
    }

    /**
     * Returns the fixed row width in the same way, whatever setWidth stored.
     */
    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    public void setChecked(boolean value) {
        checkBox.setChecked(value);
    }
}
