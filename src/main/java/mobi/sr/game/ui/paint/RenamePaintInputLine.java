/*
 * Styles an AbstractInputLine with flat colours: a Century Gothic field at size 50 on a rounded
 * fill, and a 360-wide send button that carries a localized rename label. The button's up and down
 * looks share one fill drawable and differ only in the colour of a 3-pixel rounded border. The
 * disabled look reuses the up look, so a disabled button looks the same as an idle one.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.AbstractInputLine;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.MultiDrawable;

public class RenamePaintInputLine extends AbstractInputLine {
    private AdaptiveLabel sendLabel;

    protected RenamePaintInputLine() {
        super();

        TextureAtlas uiAtlas = SRGame.getInstance().getAtlasCommon();
        SRGame.getInstance().getFontTahoma();

        AdaptiveTextField.AdaptiveTextFieldStyle style = new AdaptiveTextField.AdaptiveTextFieldStyle();

        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontColor = Color.valueOf("262d3f");
        style.background = new RoundedColorDrawable(Color.valueOf("aab8dd"));
        style.cursor = new TextureRegionDrawable(uiAtlas.findRegion("chat_input_cursor"));
        style.selection = new TextureRegionDrawable(uiAtlas.findRegion("chat_selection"));
        style.fontSize = 50f;
        getTextField().setStyle(style);

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        // One fill instance is shared by both MultiDrawables below, so changing it changes the up,
        // down and disabled looks together.
        final RoundedColorDrawable fill = new RoundedColorDrawable(Color.valueOf("aab8dd"));

        RoundedColorDrawable upBorder = new RoundedColorDrawable(Color.valueOf("414c62"));
        // Every side of the border gets 3, so content inside the button is inset 3 on all sides.
        upBorder.setTopHeight(3);
        upBorder.setBottomHeight(3);
        upBorder.setLeftWidth(3);
        upBorder.setRightWidth(3);

        RoundedColorDrawable downBorder = new RoundedColorDrawable(Color.valueOf("6b7d9f"));
        downBorder.setTopHeight(3);
        downBorder.setBottomHeight(3);
        downBorder.setLeftWidth(3);
        downBorder.setRightWidth(3);

        final MultiDrawable up = new MultiDrawable(fill, upBorder);
        final MultiDrawable down = new MultiDrawable(fill, downBorder);

        buttonStyle.up = up;
        buttonStyle.down = down;
        // The disabled look is the same object as the up look.
        buttonStyle.disabled = up;
        getButtonSend().setStyle(buttonStyle);
        // Starts disabled; this class never enables it.
        getButtonSend().setDisabled(true);
        sendLabel= AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PAINTING_MENU_RENAME"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("aab8dd"), 32f);
        // The label is added inside the button, so it takes the button's pressed and disabled
        // states along with it.
        getButtonSend().add(sendLabel).expand().center();

        getTextFieldCell().grow().padLeft(20f).padRight(0f);
        // The button has a fixed width of 360 and fills the row height, with a 10 gap after the
        // text field and nothing after it.
        getSendButtonCell().width(360f).growY().padLeft(10f).padRight(0f);
    }

    public AdaptiveLabel getSendLabel() {
        return sendLabel;
    }

    public static RenamePaintInputLine newInstance() {
        return new RenamePaintInputLine();
    }

    @Override
    public void setText(String s) {
        // Writes straight into the inherited text field rather than going through the superclass
        // setText.
        super.textField.setText(s);
    }

    @Override
    public float getPrefHeight() {
        return 95f;
    }

    @Override
    public float getPrefWidth() {
        // Zero preferred width defers the width to the enclosing cell; RenamePaintWidget sets it
        // to 1400.
        return 0;
    }
}
