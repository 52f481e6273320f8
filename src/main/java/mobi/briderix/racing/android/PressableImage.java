/*
 * Image widget with a centred overlay drawn on top of it. The no-argument form swaps between the
 * normal and pressed drawables on touch down and up. On each layout the overlay is centred in the
 * group, and when fitToBounds is set it is first shrunk to fit.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PressableImage extends WidgetGroup {

    public final Image image = new Image();
    public final Image overlay = new Image();
    public final boolean fitToBounds;

    public Drawable normalDrawable;
    public Drawable pressedDrawable;

    /**
     * This constructor adds no touch listener, so callers who need the press effect must use the
     * no-argument form, which also sets fitToBounds to true.
     */
    public PressableImage(boolean fitToBounds) {
        this.fitToBounds = fitToBounds;

        image.setFillParent(true);
        addActor(image);
        // The overlay is added after the image, so it is drawn over it.
        addActor(overlay);
    }

    public PressableImage() {
        this(true);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                image.setDrawable(pressedDrawable);
                // Returning true makes this listener receive the matching touchUp, which restores
                // the normal drawable.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                image.setDrawable(normalDrawable);
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    public PressableImage setDrawables(Drawable normal, Drawable pressed) {
        this.normalDrawable = normal;
        this.pressedDrawable = pressed;

        // Shows the normal drawable at once, so the widget is not blank before the first touch.
        image.setDrawable(normalDrawable);
        return this;
    }

    public PressableImage setOverlay(Drawable overlay, float width, float height, Color color) {
        this.overlay.setDrawable(overlay);
        this.overlay.setColor(color);
        // This size is the overlay's requested size; layout may later shrink it and always
        // re-centres it.
        this.overlay.setSize(width, height);
        return this;
    }

    @Override
    public void layout() {
        super.layout();

        if (null == overlay) {
            return;
        }

        float width = getWidth();
        float height = getHeight();

        // Each side is clamped to the group on its own, so the aspect ratio is not kept. For
        // example, a 200x50 overlay in a 120x100 group becomes 120x50 and is placed at (0, 25).
        if (fitToBounds) {
            if (overlay.getWidth() > width) {
                overlay.setWidth(width);
            }

            if (overlay.getHeight() > height) {
                overlay.setHeight(height);
            }
        }

        overlay.setPosition(
                width / 2 - overlay.getWidth() / 2,
                height / 2 - overlay.getHeight() / 2);
    }
}
