/*
 * Builds a header button as one row: an icon cell, hidden until a drawable is given, followed by a
 * left-aligned label that takes the remaining width. setIcon swaps the drawable, shows the icon
 * only for a non-null one and asks the layout above to measure again.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

/**
 * Header button with an optional icon before its text.
 */
public class HeaderTextIconButton extends HeaderButton {

    private Image icon;
    private AdaptiveLabel label;

    protected HeaderTextIconButton(Button.ButtonStyle style, String text) {
        super(style);
        showCorner(false);
        icon = new Image();
        // Scaling.fit keeps the icon's aspect ratio inside its cell.
        icon.setScaling(Scaling.fit);
        icon.setVisible(false);
        label = AdaptiveLabel.newInstance(text, SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.WHITE, 28.0f);
        add(icon).padLeft(20).padRight(10);
        // expand gives the label the spare width, and left keeps the text next to the icon.
        add(label).expand().left().padRight(20);
        // pack sizes the button to its content as built, while the icon still has no drawable.
        pack();
    }

    public static HeaderTextIconButton newInstance(String text) {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_active"));
        style.down = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_down"));
        style.checked = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_down"));
        style.disabled = new NinePatchDrawable(atlasCommon.createPatch("header_left_panel_button_patch_disabled"));
        return new HeaderTextIconButton(style, text);
    }

    public void setIcon(Drawable drawable) {
        icon.setDrawable(drawable);
        icon.setVisible(drawable != null);
        // invalidateHierarchy makes the parents lay out again, since a new or removed icon can
        // change the button's preferred size.
        invalidateHierarchy();
    }
}
