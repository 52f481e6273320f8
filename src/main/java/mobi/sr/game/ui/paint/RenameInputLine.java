/*
 * Styles an AbstractInputLine with the common atlas: a Tahoma text field at size 56 with black
 * text on a chat-input nine-patch, and a send button with up, down and disabled images. The button
 * starts disabled, and the layout pads the outer edges by 15 with no gap between field and button.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.AbstractInputLine;
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.sr.game.ui.base.Button;

public class RenameInputLine extends AbstractInputLine {

    protected RenameInputLine() {
        super();

        // Both the atlas and the font come from the game singleton, so it must already be loaded
        // before construction.
        TextureAtlas uiAtlas = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        AdaptiveTextField.AdaptiveTextFieldStyle style = new AdaptiveTextField.AdaptiveTextFieldStyle();
        style.font = font;
        style.fontColor = Color.BLACK;
        style.background = new NinePatchDrawable(uiAtlas.createPatch("chat_message_input"));
        style.cursor = new TextureRegionDrawable(uiAtlas.findRegion("chat_input_cursor"));
        style.selection = new TextureRegionDrawable(uiAtlas.findRegion("chat_selection"));
        style.fontSize = 56f;
        getTextField().setStyle(style);

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(uiAtlas.findRegion("chat_button_send_up"));
        buttonStyle.down = new TextureRegionDrawable(uiAtlas.findRegion("chat_button_send_down"));
        buttonStyle.disabled = new TextureRegionDrawable(uiAtlas.findRegion("chat_button_send_disabled"));
        getButtonSend().setStyle(buttonStyle);
        // Starts disabled; nothing in this class enables it again.
        getButtonSend().setDisabled(true);

        // The text field takes all remaining space; padding sits only on the outer left of the
        // field and the outer right of the button.
        getTextFieldCell().grow().padLeft(15f).padRight(0f);
        getSendButtonCell().padLeft(0f).padRight(15f);
    }

    public static RenameInputLine newInstance() {
        return new RenameInputLine();
    }

    @Override
    public float getPrefHeight() {
        // The preferred height is a fixed 91.
        return 91f;
    }

    @Override
    public float getPrefWidth() {
        // A preferred width of zero leaves the actual width entirely to the cell or container that
        // holds this line.
        return 0;
    }
}
