/*
 * Styles the text field and send button it inherits. The text field gets chat-input art and a
 * black font at size 56. The send button gets a rounded fill with a border that darkens when
 * pressed, plus an OK label. The setters return this for chaining. The preferred height is fixed
 * at 91 and the preferred width is 0, leaving the width to the parent layout.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.MultiDrawable;

public class SimpleInputLine extends AbstractInputLine{
    
    private AdaptiveLabel buttonLabel;
    
    protected SimpleInputLine() {
        super();
        
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();
        
        AdaptiveTextField.AdaptiveTextFieldStyle textFieldStyle = new AdaptiveTextField.AdaptiveTextFieldStyle();
        textFieldStyle.font = font;
        textFieldStyle.fontColor = Color.BLACK;
        textFieldStyle.background = new NinePatchDrawable( atlas.createPatch("chat_message_input"));
        textFieldStyle.cursor = new TextureRegionDrawable(atlas.findRegion("chat_input_cursor"));
        textFieldStyle.selection = new TextureRegionDrawable(atlas.findRegion("chat_selection"));
        textFieldStyle.fontSize = 56;
        
        this.getTextField().setStyle(textFieldStyle);
        
        RoundedColorDrawable upBackground = new RoundedColorDrawable(Color.valueOf("aab8dd"));
        RoundedColorDrawable upBorder = new RoundedColorDrawable(Color.valueOf("414c62"));
        // A 3-unit border on each side, matching the pressed border below.
        upBorder.setTopHeight(3);
        upBorder.setBottomHeight(3);
        upBorder.setLeftWidth(3);
        upBorder.setRightWidth(3);
        
        RoundedColorDrawable downBorder = new RoundedColorDrawable(Color.valueOf("6b7d9f"));
        downBorder.setTopHeight(3);
        downBorder.setBottomHeight(3);
        downBorder.setLeftWidth(3);
        downBorder.setRightWidth(3);
        
        // Each MultiDrawable layers the fill under a border. Up and down share the fill and differ
        // only in border colour.
        MultiDrawable up = new MultiDrawable(upBackground, upBorder);
        MultiDrawable down = new MultiDrawable(upBackground, downBorder);
        
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = up;
        style.down = down;
        // The disabled state looks the same as up.
        style.disabled = up;
        
        // The label is created with the localized string, but the next line sets the shown text to
        // the literal OK.
        this.buttonLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_OK"), font, Color.valueOf("aab8dd"), 45); 
        this.buttonLabel.setText("OK");
        
        this.getButtonSend().setStyle(style);
        // The send button starts disabled.
        this.getButtonSend().setDisabled(true);
        this.getButtonSend().add(buttonLabel).expand().center();
        
        // The text field grows into whatever space is left, and the send button stays 100 units
        // wide at full height.
        this.getTextFieldCell().grow().padLeft(20).padRight(0);
        this.getSendButtonCell().width(100).growY().padLeft(10).padRight(0);
    }

    /**
     * Passed to the text field's maximum length.
     */
    public SimpleInputLine setCharacterLimit(int charLimit){
        this.getTextField().setMaxLength(charLimit);
        return this;
    }

    public SimpleInputLine setHint(String message){
        this.getTextField().setMessageText(message);
        return this;
    }

    public String getText(){
        return this.getTextField().getText();
    }

    @Override
    public float getPrefHeight() {
        return 91;
    }

    @Override
    public float getPrefWidth() {
        // A preferred width of 0 leaves the width to the containing layout.
        return 0;
    }
}
