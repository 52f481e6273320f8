/*
 * Extends the project's Button with a libGDX Image cell, scaled to fit. updateImage picks the
 * image drawable from the style for the current state. It runs on every draw, so the image follows
 * state changes without any listener. The constructor calls it once so that the first preferred
 * size counts the image.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

/**
 * Button with an image drawn over its background. The image is taken from the style for the
 * current state: disabled, pressed, checked or up.
 */
public class ImageButton extends Button {

    private final com.badlogic.gdx.scenes.scene2d.ui.Image image;

    public ImageButton(ImageButtonStyle style) {
        super(style);

        image = new com.badlogic.gdx.scenes.scene2d.ui.Image();
        image.setScaling(Scaling.fit);
        add(image);
        updateImage();
        // Sized to the preferred size, which includes the image set just above.
        setSize(getPrefWidth(), getPrefHeight());
    }

    /**
     * Button whose background is up, and down while pressed.
     */
    public static ImageButton newInstance(Drawable up, Drawable down) {
        ImageButtonStyle style = new ImageButtonStyle();
        style.up = up;
        style.down = down;
        return new ImageButton(style);
    }

    @Override
    public ImageButtonStyle getStyle() {
        return (ImageButtonStyle) super.getStyle();
    }

    private void updateImage() {
        ImageButtonStyle style = getStyle();
        Drawable drawable = null;
        // The order sets the priority: disabled, then pressed, then checked, then up. A state with
        // no image falls through to the next one, and with no imageUp the image is cleared. E.g. a
        // pressed, checked button without imageDown shows imageChecked.
        if (isDisabled() && style.imageDisabled != null) {
            drawable = style.imageDisabled;
        } else if (isPressed() && style.imageDown != null) {
            drawable = style.imageDown;
        } else if (isChecked() && style.imageChecked != null) {
            drawable = style.imageChecked;
        } else if (style.imageUp != null) {
            drawable = style.imageUp;
        }
        image.setDrawable(drawable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateImage();
        super.draw(batch, parentAlpha);
    }

    public com.badlogic.gdx.scenes.scene2d.ui.Image getImage() {
        return image;
    }

    public static class ImageButtonStyle extends ButtonStyle {

        public Drawable imageUp;
        public Drawable imageDown;
        public Drawable imageChecked;
        public Drawable imageDisabled;
    }
}
