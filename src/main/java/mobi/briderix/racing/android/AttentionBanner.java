/*
 * Builds a clickable banner with a centred, scaled title label and an attention icon on the right
 * that starts hidden and is shown or hidden through setIconVisible. The constructor lays both out
 * in one table row, then gives the button rounded backgrounds for each state and a separate
 * payload of text colours for those states.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class AttentionBanner extends SoundButtonContainer
{

    public ImageWidget attentionIcon;

    /**
     * Fixed at construction and only read back through getIndex.
     */
    public final int index;

    public AttentionBanner(String title, int index) 
    {
        this.index = index;
        TextureAtlas headerAtlas = GameApp.getInstance().getCommonAtlas();

        attentionIcon = new ImageWidget(headerAtlas.findRegion("header_attention")) {

            @Override
            public void setColor(Color tint) {
                // Tinting is ignored so the icon keeps its own colours.
            }
        };

        // In a scene2d Table a hidden actor still keeps its cell, so showing the icon later does
        // not shift the title.
        attentionIcon.setVisible(false);
        
        DistanceFieldFont font = GameApp.getInstance().getUbuntuCondensedFont();

        Label headerLabel = AdaptiveLabel.createColored(title, font, Colors.colorD7EFFC, 30);
        headerLabel.setAlignment(Align.center);
        
        ScaleContainer scalingWrapper = new ScaleContainer(headerLabel);
        

        Table titleTable = new Table();
        // The left padding equals the icon width plus the same 22 used on the right, so the title
        // is centred across the whole banner. For example, a 40-wide icon gives 62 on the left,
        // matching 40 + 22 on the right.
        titleTable.add(scalingWrapper).growX().padLeft(22f + attentionIcon.getWidth());
        titleTable.add(attentionIcon).padRight(22f);

        setContent(titleTable).growX();

        // checked and down share the light colour, so a pressed banner and a selected one look the
        // same, while up uses the dark colour.
        Button.ButtonStyle buttonStyle = new ClickableButton.ClickableButtonStyle();
        buttonStyle.up = RoundedColorDrawable.createUniform(Colors.color283A63, 4.0f);
        buttonStyle.checked = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 4.0f);
        buttonStyle.down = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 4.0f);

        TintableStyle textColors = new TintableStyle()
            .setUpColor(Colors.colorD7EFFC)
            .setOverColor(Colors.color151B31)
            .setDisabledColor(Colors.color151B31);

        // Text colours are kept apart from the button style: up uses the light colour, and over
        // and disabled both switch to the dark one.
        setPayload(textColors);
        setStyle(buttonStyle);

        setUseContentSize(true);
    }

    public int getIndex() {
        return index;
    }
    
    public void setIconVisible(boolean visible) {
        attentionIcon.setVisible(visible);
    }

}
