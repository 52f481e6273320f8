/*
 * Dialog for pasting or typing a hash of up to 64 characters, which is returned through a value
 * callback. The right (save) button passes the field's text to the callback. The left button hides
 * the window and, when clearOnCancel is set, first reports an empty string. A clickable paste row
 * copies the clipboard into the field. hide clears the field and dismisses focus and the on-screen
 * keyboard. updateButtonLabel sets the cancel behaviour and label before handing the stage on.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class PasteHashWindow extends TwoValueWindow {

    public static final TextureAtlas ATLAS = GameApp.getInstance().getCommonAtlas();
    /**
     * When true, cancelling delivers an empty string to the callback, and the left button reads
     * OFF instead of back.
     */
    public boolean clearOnCancel;
    public final AdaptiveLabel textLabel;
    public HintedTextField hashField;

    public PasteHashWindow(Callbacks.ValueCallback<String> valueCallback) {
        super("PASTE_HASH_WINDOW_LABEL", "L_LEFT_PANEL_BASE_BACK", "L_TUNING_MENU_SAVE");
        this.textLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("PASTE_HASH_WINDOW_TEXT"), FlatWindow.createTitleStyle());
        setSizeExtraLarge();

        Table bodyTable = new Table();
        this.textLabel.setWrap(true);
        this.textLabel.setAlignment(Align.center);
        bodyTable.add(this.textLabel).padBottom(40.0f).growX().row();

        HintedTextField createPrimary = HintedTextField.createPrimary();
        this.hashField = createPrimary;

        // Masks the typed hash with asterisks when the cached setting is checked.
        if (CacheHolder.getCached().isChecked()) {
            this.hashField.setPasswordMode(true);
            this.hashField.setPasswordCharacter('*');
        }

        this.hashField.setMaxTextLength(64);
        this.hashField.setHintVisible(false);
        bodyTable.add(this.hashField).growX().row();

        Table copyTable = new Table();
        TextureAtlas textureAtlas = ATLAS;
        copyTable.add(new ImageWidget(textureAtlas.findRegion("copy_icon"))).padRight(20.0f);
        copyTable.add(AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_PROFILE_MENU_LINKING_PASTE"), FlatWindow.createTitleStyle()));
        copyTable.setTouchable(Touchable.enabled);

        HoldClickListener holdClickListener = new HoldClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                // Replaces the field's current text with the clipboard contents rather than
                // appending to it.
                PasteHashWindow.this.hashField.setText(Gdx.app.getClipboard().getContents());
            }
        };
        copyTable.addListener(holdClickListener);

        bodyTable.add(copyTable).padTop(20.0f);
        setBodyActor(bodyTable);
        getBodyCell().padLeft(100.0f).padRight(100.0f);

        getLeftValue().setClickListener(new TaskCompletionHandler(this, valueCallback));
        getRightValue().setClickListener(new PasteHashResultListener(this, valueCallback));
    }

    public static void onConfirm(PasteHashWindow pasteHashWindow, Callbacks.ValueCallback valueCallback, Object obj) {
        // Reads the text before hide, because hide clears the field.
        valueCallback.invoke(pasteHashWindow.hashField.getText());
        pasteHashWindow.hide();
    }

    public static void onCancel(PasteHashWindow pasteHashWindow, Callbacks.ValueCallback valueCallback, Object obj) {
        if (pasteHashWindow.clearOnCancel) {
            valueCallback.invoke("");
        }
        pasteHashWindow.hide();
    }

    @Override
    public void hide() {
        super.hide();
        // Clears the field so the next showing starts empty.
        this.hashField.clearText();
        // Focus is cleared and the keyboard hidden only while the window still has a stage;
        // otherwise getStage would be null.
        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    public void updateButtonLabel(Stage stage, boolean clearOnCancel) {
        this.clearOnCancel = clearOnCancel;
        // Picks the left label to match clearOnCancel, so the label and the cancel behaviour stay
        // in step.
        this.getLeftValue().getLabel().setText(clearOnCancel ? GameApp.getInstance().getString("L_BTN_LABEL_OFF") : GameApp.getInstance().getString("L_LEFT_PANEL_BASE_BACK"));
        super.onStageReady(stage);
    }
}
