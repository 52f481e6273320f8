/*
 * A labelled text input with a send button, where a caption label sits above a WalletInputLine.
 * The line's send event is passed on to whatever listener was given to setListener, and it is
 * dropped while no listener is set. WalletInputLine takes the text field and send button it
 * inherits from AbstractInputLine and gives them atlas-based styles. It also starts the button
 * disabled and sets the padding so the field and button meet with no gap.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.AbstractInputLine;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.sr.game.ui.base.Button;

public class StringInputWidget extends Table {

    private AdaptiveLabel label;
    private WalletInputLine inputLine;
    /**
     * Outer listener that receives forwarded send clicks; null until setListener is called.
     */
    private AbstractInputLine.InputLineListener listener;

    StringInputWidget(String inputName) {

        inputLine = WalletInputLine.newInstance();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance().getFontTahoma(), Color.WHITE, 30f);

        label = new AdaptiveLabel(inputName, labelStyle);
        add(label).pad(5.0f).left().row();
        // Height 95 and width 450 set the preferred size, and growX lets the line widen with the
        // table.
        add(inputLine).height(95.0f).width(450.0f).growX();

        inputLine.setListener(new AbstractInputLine.InputLineListener() {

            @Override
            public void sendClicked(String text) {
                // Without a listener the click is ignored.
                if (listener != null) {
                    listener.sendClicked(text);
                }
            }
        });

        pack();
    }

    public void setListener(AbstractInputLine.InputLineListener listener) {
        this.listener = listener;
    }

    private static class WalletInputLine extends AbstractInputLine {

        protected WalletInputLine() {

            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

            AdaptiveTextField.AdaptiveTextFieldStyle style = new AdaptiveTextField.AdaptiveTextFieldStyle();
            style.font = font;
            style.fontColor = Color.BLACK;
            style.background = new NinePatchDrawable(atlas.createPatch("chat_message_input"));
            style.cursor = new TextureRegionDrawable(atlas.findRegion("chat_input_cursor"));
            style.selection = new TextureRegionDrawable(atlas.findRegion("chat_selection"));
            // Font size 28 doubled, giving 56.
            style.fontSize = 28.0f * 2.0f;

            getTextField().setStyle(style);

            Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
            buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("chat_button_send_up"));
            buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("chat_button_send_down"));
            buttonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("chat_button_send_disabled"));

            getButtonSend().setStyle(buttonStyle);

            // The button starts in its disabled state, shown with the disabled region set above.
            getButtonSend().setDisabled(true);

            // The field takes all remaining space, with 15 of padding on its outer left edge and
            // none toward the button.
            getTextFieldCell().grow().padLeft(15.0f).padRight(0);

            // Mirrors the field cell, with no gap toward the field and 15 of padding on the right
            // edge.
            getSendButtonCell().padLeft(0).padRight(15.0f);

        }

        public static WalletInputLine newInstance() {
            return new WalletInputLine();
        }

    }

}
