/*
 * A button with no background drawables whose content goes into a root table that callers fill
 * through getRoot. newInstance builds a text-button style with a white font at size 18, turning
 * grey when disabled.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.SRTextButton;

public  class SRSimpleButton extends SRButton {
    private Table root; 
    
    public static SRSimpleButton newInstance(){
        DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();
        SRTextButton.TextButtonStyle style = new SRTextButton.TextButtonStyle();
        // With all drawables null, the button draws no background in any state.
        style.up = null;
        style.down = null;
        style.disabled = null;
        style.font = font;
        style.fontColor = Color.WHITE;
        style.fontColorDisabled = Color.GRAY;
        style.fontSize = 18;
        return new SRSimpleButton(style);
    }
    
    SRSimpleButton(ButtonStyle style) {
        super(style);
        root = new Table();
        root.setFillParent(true);
        // root fills the button, so anything added to it lays out over the button's full area.
        this.add(root);
    }
    
    public Table getRoot() {
        return root;
    }
     
    /**
     * Width and height report the button's own bounds, which the root table fills.
     */
    @Override
    public float getWidth() {
        
        return super.getWidth();
    }
    
    @Override
    public float getHeight() {
        return super.getHeight();
    }

}
