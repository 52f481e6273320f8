package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

/**
 * Button whose content is one icon; the style gives the background (up, down, checked, disabled)
 * and the icon for each state (normal, pressed, checkedIcon, disabledIcon).
 */
public class IconButton extends SoundButtonContainer {

    public final Image icon;
    public boolean pressAnimation;

    public IconButton(IconButtonStyle style) {
        super(style);
        icon = new Image();
        icon.setScaling(Scaling.fit);
        add(icon);
        updateIcon();
        setSize(getPrefWidth(), getPrefHeight());
    }

    public static IconButton create(IconButtonStyle style) {
        return new IconButton(style);
    }

    @Override
    public IconButtonStyle getStyle() {
        return (IconButtonStyle) super.getStyle();
    }

    /**
     * Disabled wins over pressed, pressed over checked; the normal icon applies otherwise. A state
     * without its own icon falls back to the normal one.
     */
    public void updateIcon() {
        IconButtonStyle style = getStyle();
        Drawable drawable = null;
        if (isDisabled() && style.disabledIcon != null) {
            drawable = style.disabledIcon;
        } else if (isPressed() && style.pressed != null) {
            drawable = style.pressed;
        } else if (isChecked() && style.checkedIcon != null) {
            drawable = style.checkedIcon;
        } else if (style.normal != null) {
            drawable = style.normal;
        }
        icon.setDrawable(drawable);
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * The cell of the content group that holds the icon.
     */
    public Cell<Image> getContentCell() {
        return getContent().getCell(icon);
    }

    /**
     * With the press animation on, the button is drawn slightly shrunk around its centre while
     * pressed.
     */
    public void setPressAnimation(boolean pressAnimation) {
        this.pressAnimation = pressAnimation;
        setTransform(pressAnimation);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateIcon();
        if (pressAnimation) {
            setOrigin(getWidth() / 2f, getHeight() / 2f);
            setScale(isPressed() ? 0.95f : 1f);
        }
        super.draw(batch, parentAlpha);
    }

    public static class IconButtonStyle extends Button.ButtonStyle {
        public Drawable normal;
        public Drawable pressed;
        public Drawable checkedIcon;
        public Drawable disabledIcon;

        /**
         * Uses one icon for every state.
         */
        public void setAll(Drawable drawable) {
            this.normal = drawable;
            this.pressed = drawable;
            this.checkedIcon = drawable;
            this.disabledIcon = drawable;
        }
    }
}
