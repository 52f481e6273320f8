/*
 * Button container whose preferred and actual width and height always come from the public width
 * and height fields set at construction. Sizes set by the layout are not reported back, and
 * changing the fields changes the reported size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * Виджет фиксированного размера
 */
public class FixedSizeWidget extends SoundButtonContainer {

    public float width;
    public float height;

    public FixedSizeWidget(final float width, final float height, final Button.ButtonStyle style) {
        super(style);
        this.width = width;
        this.height = height;
    }

    @Override
    public float getPrefHeight() {
        return height;
    }

    @Override
    public float getPrefWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public float getWidth() {
        return width;
    }
}
