/*
 * A header row with a tinted icon beside a centered label, both drawn in one color. Its height is
 * fixed at 100, and its width is either an explicitly set value or the content's width. The create
 * factory uppercases the title and builds the header button style before constructing the row.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class TitledIconRow extends AttentionHeaderRow
{
    public final Cell iconCell;
    public final AdaptiveLabel label;
    public final ImageWidget icon;
    public float preferredWidth;

    public TitledIconRow(TextureAtlas atlas, final Button.ButtonStyle style, String text, String iconName)
    {
        super(style);

        // -1 marks that no width has been set, so getWidth falls back to the content width.
        this.preferredWidth = -1F;

        DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
        Color color = Colors.colorRefD7EFFC;
        label = AdaptiveLabel.createColored(text, font, color, 28);
        label.setAlignment(Align.center);

        icon = new ImageWidget(new TextureRegionDrawable(atlas.findRegion(iconName)));
        icon.setColor(color);

        // The icon cell is kept so callers can reach it through getIconCell and adjust it. The
        // label, inside a ScaleContainer, takes the remaining space with 25 right padding.
        iconCell = add(icon).expandY().center().padLeft(10).padRight(10);
        add(new ScaleContainer(label)).padRight(25).grow();
        pack();
    }

    public static TitledIconRow create(TextureAtlas atlas, final String title, final String iconName)
    {
        Button.ButtonStyle style = HeaderButtonStyle.create(false);
        String s = StringUtils.getUpperCaseString(GameApp.getInstance(), title);
        return new TitledIconRow(atlas, style, s, iconName);
    }

    public Cell getIconCell()
    {
        return iconCell;
    }

    public AdaptiveLabel getLabel()
    {
        return label;
    }

    @Override
    public float getHeight()
    {
        // The height stays 100 whatever the content, and getPrefHeight reports the same value.
        return 100.0F;
    }

    @Override
    public float getWidth()
    {
        // For example, after setWidth(400) this returns 400 whatever the content's width; before
        // any setWidth it returns the content width.
        return (preferredWidth == -1.0F) ? this.getContent().getWidth() : preferredWidth;
    }

    @Override
    public float getPrefHeight()
    {
        return this.getHeight();
    }

    @Override
    public float getPrefWidth()
    {
        return this.getWidth();
    }

    /**
     * Only records the value; the superclass setter is not called, so the width is read back
     * through getWidth and getPrefWidth.
     */
    @Override
    public void setWidth(float value)
    {
        this.preferredWidth = value;
    }
}
