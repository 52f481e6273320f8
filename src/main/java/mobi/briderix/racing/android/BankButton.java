/*
 * Builds an 82 by 82 bank button from two atlas regions, one drawn at rest and one while pressed.
 * The size overrides report that fixed size to layout code.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class BankButton extends AttentionHeaderRow {
    public BankButton(Button.ButtonStyle style){
        super(style);
        pack();
    }

    public static BankButton createBankButton(TextureAtlas atlas){
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("button_bank_active"));
        buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("button_bank_down"));
        return new BankButton(buttonStyle);
    }

    @Override
    public float getHeight() {
        return 82;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        // Width drops to zero when the button is hidden or isWidthEnabled returns false, and
        // getPrefWidth follows it. A layout then reserves no space for the button; otherwise it
        // gets 82.
        if (!isVisible() || !isWidthEnabled()){
            return 0;
        }
        return 82;
    }
}
