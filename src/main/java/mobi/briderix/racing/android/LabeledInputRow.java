/*
 * Lays out one row of a title label, an equals sign, a text field with a hint and an info button,
 * and turns clicks on the label or the button into two separate callbacks. The row is the click
 * handler of both widgets and tells them apart by identity in onResult. Each callback receives the
 * label string given to the constructor, not the field's text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class LabeledInputRow extends Table implements ResultListener5 {

    public final String label;
    public final Buttons titleLabel;
    public final HintedTextField valueField;
    public final SoundButtonContainer actionButton;

    public Callbacks.ValueCallback<String> onPrimaryChange;
    public Callbacks.ValueCallback<String> onSecondaryChange;

    public LabeledInputRow(String label, String title, String value, float width) {
        this.actionButton = UiButtons.createInfoButton();
        this.label = label;
        this.titleLabel = Buttons.createLabel(title, 22.0f);
        titleLabel.align(Align.right);

        valueField = HintedTextField.createSecondary();
        // The value argument becomes the hint, not the field's text.
        valueField.setHintText(value);

        add(titleLabel).left();
        add(AdaptiveLabel.createWithFont("=", GameApp.getInstance().getUbuntuRegularFont(), 30.0f)).spaceRight(20.0f);
        add(valueField).expandY().center().width(width);
        add(actionButton).spaceLeft(30.0f).size(100.0f).row();


        titleLabel.addClickHandler(this);
        actionButton.addClickHandler(this);
    }

    /**
     * Both setters return this so a row can be configured in one chained expression.
     */
    public LabeledInputRow setOnPrimary(Callbacks.ValueCallback<String> onPrimaryChange) {
        this.onPrimaryChange = onPrimaryChange;
        return this;
    }

    public LabeledInputRow setOnSecondary(Callbacks.ValueCallback<String> onSecondaryChange) {
        this.onSecondaryChange = onSecondaryChange;
        return this;
    }

    public String getText() {
        return valueField.getText();
    }

    public void setText(String value) {
        valueField.setText(value);
    }

    @Override
    public void onResult(Object obj) {
        // Any other source object is ignored.
        if (obj == titleLabel) {
            invokeCallback(onPrimaryChange);
            return;
        }

        if (obj == actionButton) {
            invokeCallback(onSecondaryChange);
        }
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    /**
     * A callback that was never set makes that click do nothing.
     */
    public final void invokeCallback(Callbacks.ValueCallback<String> callback) {
        if (callback != null) {
            callback.invoke(label);
        }
    }

    /**
     * Only the field's font colour changes; super.setColor is not called, so the table's own
     * colour stays as it was.
     */
    @Override
    public void setColor(Color color) {
        valueField.setFontColor(color);
    }
}
