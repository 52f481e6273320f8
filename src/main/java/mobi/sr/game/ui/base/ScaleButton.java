/*
 * Draws a single image as a button and shows its state by changing that image rather than a
 * background. Every draw picks the drawable, alpha and scale from the current state: a disabled
 * button uses the disabled image (or the normal one) at the style's disabled alpha, and a pressed
 * button shows the image shrunk by the pressed factor. The image sits inside a private container
 * that sizes it to its preferred size times that factor, centered, and lays out again only when
 * the factor changes.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.ui.SRButton;

public class ScaleButton extends SRButton {

    private Image image;
    private ImageContainer container;
    /**
     * Null while the superclass constructor runs; setStyle assigns it, and draw reads the scale
     * and alpha values from it.
     */
    private ScaleButtonStyle style;

    public ScaleButton(Drawable image, Drawable imageDisabled, float scalePressed,
            float alphaDisabled) {
        this(new ScaleButtonStyle(image, imageDisabled, scalePressed, alphaDisabled));
    }

    public ScaleButton(ScaleButtonStyle style) {
        super(style);
        this.image = new Image();
        // Scaling.fit keeps the drawable's aspect ratio inside whatever size the container gives
        // the image.
        image.setScaling(Scaling.fit);
        image.setDrawable(style.image);
        container = new ImageContainer(image);
        add(container).grow();
    }

    public static ScaleButton newInstance(ScaleButtonStyle style) {
        return new ScaleButton(style);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isDisabled()) {
            image.setAlpha(style.alphaDisabled);

            if (style.imageDisabled != null) {
                image.setDrawable(style.imageDisabled);
            } else {
                image.setDrawable(style.image);
            }

            // A disabled button never shows the pressed shrink, even while it is touched.
            container.setImageScale(1f);
        } else {
            image.setDrawable(style.image);
            image.setAlpha(1f);

            if (isPressed()) {
                container.setImageScale(style.scalePressed);
            } else {
                container.setImageScale(1f);
            }

        }

        super.draw(batch, parentAlpha);
    }

    /**
     * Only a ScaleButtonStyle is accepted. The image is null during the superclass constructor, so
     * the drawable is set only once the image exists.
     */
    @Override
    public void setStyle(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style) {
        if (!(style instanceof ScaleButtonStyle)) {
            throw new IllegalArgumentException("style must be a ImageTextButtonStyle");
        }

        super.setStyle(style);
        this.style = (ScaleButtonStyle) style;
        if (image != null) {
            image.setDrawable(this.style.image);
        }
    }

    public static class ScaleButtonStyle extends Button.ButtonStyle {

        public float scalePressed;
        public float alphaDisabled;
        public Drawable image;
        public Drawable imageDisabled;

        public ScaleButtonStyle(Drawable image, Drawable imageDisabled, float scalePressed,
                float alphaDisabled) {
            super();
            this.scalePressed = 0.95f;
            this.alphaDisabled = 1.0f;
            this.image = image;
            this.imageDisabled = imageDisabled;
            this.scalePressed = scalePressed;
            this.alphaDisabled = alphaDisabled;
        }
    }

    private static class ImageContainer extends Container {

        /**
         * Holds the Java default 0 until the first draw sets it. Setting the same value again does
         * not trigger another layout.
         */
        private float imageScale;
        private final Image image;

        public ImageContainer(Image image) {
            super();
            this.image = image;
            addActor(this.image);
        }

        @Override
        public void layout() {
            super.layout();
            // Example: an image with a preferred size of 80 by 40 and a scale of 0.95 is laid out
            // at 76 by 38, centered in the container.
            image.setSize(image.getPrefWidth() * imageScale, image.getPrefHeight() * imageScale);
            image.setPosition(getWidth() * 0.5f, getHeight() * 0.5f, Align.center);
        }

        @Override
        public float getPrefWidth() {
            return image.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return image.getPrefHeight();
        }

        public void setImageScale(float value) {
            if (this.imageScale != value) {
                this.imageScale = value;
                invalidate();
            }
        }
    }
}
