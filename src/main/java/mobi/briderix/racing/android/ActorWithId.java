/*
 * Button that reports presses to a PressListener from two sources. The first is touch or pointer
 * input through the listener installed by the constructor, where one pointer owns the press at a
 * time. The second is keyboard state that callers poll through onPressDown and onPressUp; these
 * ask KeymapManager whether the key bound to the label is held, and they track that press in
 * pressed. Hidden instances neither update nor draw.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ActorWithId extends Button {
    public String label;
    public PressListener listener;
    public boolean pressed;

    public interface PressListener {
        void onPress();
        void onRelease();
    }

    public ActorWithId(Button.ButtonStyle style) {
        // An empty label makes isKeyPressed false, so this button reacts only to touch.
        this(style, "");
    }

    private void installInputListener() {
        this.addListener(new InputListener() {
            // Pointer that currently owns the press, or -1 when none; a second finger cannot press
            // again until the owner lifts or leaves.
            public int pointer = -1;

            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
                // Ignores the event while another pointer owns the press. It also ignores pointer
                // -1, which scene2d uses for mouse hover, so hovering alone never presses.
                if (this.pointer != -1 || pointer == -1) {
                    return;
                }

                this.pointer = pointer;
                if (listener != null) {
                    setChecked(true);
                    listener.onPress();
                }
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                setChecked(false);

                // Only the owning pointer releases; pointer 1 leaving while pointer 0 holds the
                // press just unchecks the button.
                if (pointer != -1 && this.pointer == pointer) {
                    this.pointer = -1;
                    if (listener != null) {
                        listener.onRelease();
                    }
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int buttons) {
                // Returning false declines the touch, so scene2d sends this listener no matching
                // touchUp for it.
                if (this.pointer != -1) {
                    return false;
                }

                this.pointer = pointer;
                if (listener != null) {
                    listener.onPress();
                }
                // Returning true makes scene2d deliver the later touchUp to this listener even if
                // the pointer has moved off the button.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int buttons) {
                setChecked(false);

                if (this.pointer == pointer) {
                    this.pointer = -1;
                    if (listener != null) {
                        listener.onRelease();
                    }
                }
            }
        });
    }

    public ActorWithId(Button.ButtonStyle style, String label) {
        super(style);

        this.label = label;

        installInputListener();
    }

    public static ActorWithId createLabeled(Button.ButtonStyle style, String label) {
        // The returned button stays visible whatever value is passed to setVisible.
        return new ActorWithId(style, label) {
            @Override
            public void setVisible(boolean visible) {
                super.setVisible(true);
            }
        };
    }

    public String getText() {
        return null;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Fires onPress only when the label's key is held and a listener is set, and records the press
     * so onPressUp can pair a release with it.
     */
    public boolean onPressDown(InputEvent event, int button) {
        if (!isKeyPressed()) {
            return false;
        }

        pressed = true;
        listener.onPress();
        return true;
    }

    public boolean onPressUp(InputEvent event, int button) {
        if (pressed) {
            // While the key is still held, the release is not reported and pressed stays true.
            if (isKeyPressed()) {
                return false;
            }
            listener.onRelease();
            pressed = false;
            return true;
        }
        return false;
    }

    public final boolean isKeyPressed() {
        return label != null && !label.isEmpty() && listener != null
                && KeymapManager.getInstance().isPressed(label);
    }

    public void setListener(PressListener listener) {
        this.listener = listener;
    }

    @Override
    public void act(float delta) {
        if (this.isVisible()) {
            super.act(delta);
        }
    }

    @Override
    public void draw(Batch batch, float delta) {
        if (this.isVisible()) {
            super.draw(batch, delta);
        }
    }
}
