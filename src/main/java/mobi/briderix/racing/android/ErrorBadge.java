/*
 * Shows an integer on a fixed-size badge drawn with the atlas region ecu_error_bg, using a bold,
 * centered label that starts as 0. The constructor's size is kept in the public width and height
 * fields. The width, height and preferred-size getters all return those fields, so a parent layout
 * sizes the badge from them.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;

public class ErrorBadge extends Table
{
    public final Label label;
    public float width;
    public float height;

    public ErrorBadge(TextureAtlas uiAtlas, float width, float height)
    {
        this.width = width;
        this.height = height;

        TextureRegion region = uiAtlas.findRegion("ecu_error_bg");
        Drawable background = new TextureRegionDrawable(region);

        AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.fontColor = Colors.colorD7EFFC;
        style.fontSize = 27f;
        style.font = GameApp.getInstance().getUbuntuBoldFont();

        label = new AdaptiveLabel("0", style);
        label.setAlignment(Align.center);

        add(label).center();
        setBackground(background);
    }

    public void setValue(int value)
    {
        // Label.setText(int) writes the decimal digits, so 12 shows as 12.
        label.setText(value);
    }

    public void setFontColor(Color color)
    {
        // Changes the color on the label's current style object in place rather than installing a
        // new style.
        label.getStyle().fontColor = color;
    }

    @Override
    public float getHeight()
    {
        return height;
    }

    @Override
    public float getPrefHeight()
    {
        return getHeight();
    }

    @Override
    public float getPrefWidth()
    {
        return getWidth();
    }

    @Override
    public float getWidth()
    {
        return width;
    }
}
