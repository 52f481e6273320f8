/*
 * Text input built on the chat input field, with a nine-patch background and no send button.
 * submit is overridden to do nothing. The setters return this so they can be chained.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import mobi.sr.game.ui.base.AdaptiveTextField;

public class TextInputDialog extends ChatInputField {

    public TextInputDialog() {
        TextureAtlas loadAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Widget imageWidget = new ImageWidget(loadAtlas.createPatch("paint_text_input"));
        imageWidget.setFillParent(true);
        // Inserted at index 0 so the background draws behind the input.
        addActorAt(0, imageWidget);
        // Empties the send cell, which removes the send button.
        getSendCell().clearActor();
        // Lets the input fill the space, with 20 pixels of padding on the left and right.
        getInputCell().grow().pad(0.0f, 20.0f, 0.0f, 20.0f);
    }

    @Override
    public void submit() {
    }

    /**
     * Installs the standard text filter on the input field.
     */
    public TextInputDialog addInputListener() {
        getInputField().setTextFieldFilter(new AdaptiveTextField.Filter.Standard());
        return this;
    }

    public TextInputDialog setMaxLength(int maxLength) {
        getInputField().setMaxLength(maxLength);
        return this;
    }
}
