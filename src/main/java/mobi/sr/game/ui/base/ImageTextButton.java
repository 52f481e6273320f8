/*
 * Button that lays out an image above a centered adaptive label in two table rows, both configured
 * from one ImageTextButtonStyle. The constructor copies the font settings into a new label style,
 * and setStyle repeats that copy, so a later style change reaches both children.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class ImageTextButton extends com.badlogic.gdx.scenes.scene2d.ui.Button {

    private com.badlogic.gdx.scenes.scene2d.ui.Image image;
    private AdaptiveLabel label;

    protected ImageTextButton(ImageTextButtonStyle style, String text) {
        // The Button constructor calls setStyle before image and label are assigned, which is why
        // setStyle checks both for null.
        super(style);

        image = new com.badlogic.gdx.scenes.scene2d.ui.Image();
        image.setScaling(Scaling.fit);
        image.setDrawable(style.image);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = style.font;
        labelStyle.fontColor = style.fontColor;
        labelStyle.fontSize = style.fontSize;
        labelStyle.fontSizeScale = style.fontSizeScale;

        label = new AdaptiveLabel(text, labelStyle);
        label.setAlignment(Align.center);

        // The image row expands and fills the free space, while the label only fills the width;
        // both have 4 units of padding.
        add(image).expand().fill().pad(4).row();
        add(label).expandX().fillX().pad(4);
    }

    public static ImageTextButton newInstance(ImageTextButtonStyle style, String text) {
        return new ImageTextButton(style, text);
    }

    @Override
    public void setStyle(ButtonStyle style) {
        // Any other style type is rejected with IllegalArgumentException, because the image and
        // font fields exist only on ImageTextButtonStyle.
        if (!(style instanceof ImageTextButtonStyle)) {
            throw new IllegalArgumentException("style must be a ImageTextButtonStyle");
        }
        super.setStyle(style);
        ImageTextButtonStyle t_style = (ImageTextButtonStyle) style;

        if (image != null) {
            image.setDrawable(t_style.image);
        }

        if (label != null) {
            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = t_style.font;
            labelStyle.fontColor = t_style.fontColor;
            labelStyle.fontSize = t_style.fontSize;
            labelStyle.fontSizeScale = t_style.fontSizeScale;
            label.setStyle(labelStyle);
        }
    }

    public static class ImageTextButtonStyle extends ButtonStyle {

        public Drawable image;
        public BitmapFont font;
        public Color fontColor;
        public float fontSize;
        /**
         * A scale of 1 leaves the font size unchanged unless a style sets a different value.
         */
        public float fontSizeScale = 1f;
    }
}
