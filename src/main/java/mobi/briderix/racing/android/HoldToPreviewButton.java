/*
 * A button whose face is the lock or unlock icon from a DynoTransmissionStrings style. A highlight
 * overlay is added on an accepted touch-down and removed on touch-up. setActive chooses which icon
 * fills the background.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class HoldToPreviewButton extends SoundButtonContainer {
    public ImageWidget pressedOverlay;

    public final Drawable normalDrawable;
    public final Drawable pressedDrawable;
    /**
     * This image fills a content table that becomes the button's only content; setActive swaps its
     * drawable.
     */
    public final ImageWidget background = new ImageWidget();

    public final DynoTransmissionStrings style;

    public HoldToPreviewButton(boolean isLocked, DynoTransmissionStrings style) {
        super(new Button.ButtonStyle());
        this.style = style;
        normalDrawable = style.getLockerLockIcon();
        pressedDrawable = style.getLockerUnlockIcon();

        background.setFillParent(true);
        Table content = new Table();
        content.addActor(background);
        setContent(content).grow();

        addListener(createTouchListener());
        // true shows the lock icon and false the unlock icon.
        setActive(isLocked);
    }

    public final EventListener createTouchListener() {
        return new HoldClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false for a disabled button means the listener does not take the
                // touch, so no highlight is added.
                if (HoldToPreviewButton.this.isDisabled()) {
                    return false;
                }
                boolean value = super.touchDown(event, x, y, pointer, button);
                if (value) {
                    // The overlay is created on the first accepted press and reused; it is
                    // re-added and brought to the front each time so it draws above the icon.
                    if (pressedOverlay == null) {
                        pressedOverlay = new ImageWidget(style.getHighlightDrawable());
                        pressedOverlay.setFillParent(true);
                    }
                    HoldToPreviewButton.this.addActor(pressedOverlay);
                    pressedOverlay.toFront();
                    HoldToPreviewButton.this.needsLayout();
                }

                return value;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The check covers a touch-up that arrives before any press ever created the
                // overlay; removing it when it is already detached does nothing in scene2d.
                if (pressedOverlay != null) {
                    pressedOverlay.remove();
                }
            }
        };
    }

    public void setActive(boolean isActive) {
        if (isActive) {
            background.setDrawable(style.getLockerLockIcon());
        } else {
            background.setDrawable(style.getLockerUnlockIcon());
        }
    }

}
