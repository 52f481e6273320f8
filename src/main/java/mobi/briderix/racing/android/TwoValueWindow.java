/*
 * Dialog base with a decline-style left button and an accept-style right button, placed side by
 * side in the window's button cell. The getters expose both buttons so handlers can be attached.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class TwoValueWindow extends FlatWindow {

    public DialogButton leftValue;
    public DialogButton rightValue;

    public TwoValueWindow(String title, boolean closeButton, boolean baseText, String leftKey, String rightKey) {
        super(title, closeButton);

        // baseText chooses getBaseText over getString to resolve each label key.
        leftValue = DialogButton.createDecline((baseText ? GameApp.getInstance().getBaseText(leftKey) : GameApp.getInstance().getString(leftKey)));
        rightValue = DialogButton.createAccept((baseText ? GameApp.getInstance().getBaseText(rightKey) : GameApp.getInstance().getString(rightKey)));

        Table table = new Table();
        table.add(leftValue).expandX();
        table.add(rightValue).expandX();

        getButtonCell().setActor(table);
        // Sizes the window only after the buttons are in place.
        pack();
    }

    public TwoValueWindow(String title, String leftKey, String rightKey) {
        // No close button, and both keys are resolved through getString.
        this(title, false, false, leftKey, rightKey);
    }

    public DialogButton getLeftValue() {
        return leftValue;
    }

    public DialogButton getRightValue() {
        return rightValue;
    }
}
