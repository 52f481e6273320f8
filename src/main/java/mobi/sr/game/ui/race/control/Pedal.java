/*
 * A pedal button that reports presses and releases to one listener from two sources: touch and a
 * keymap action. The touch listener records which pointer holds the pedal, so a second finger
 * cannot press it again. A finger dragged onto the pedal presses it, and one dragged off releases
 * it. Key input arrives only when the owner calls handleKeyDown and handleKeyUp; these check the
 * action in the keymap, and the activated flag ties each key-up to an earlier key-down.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import mobi.sr.game.SRKeymap;
import mobi.sr.game.ui.base.Button;

public class Pedal extends Button {

    public interface PedalListener {

        public void pedalDown();

        public void pedalUp();

    }

    private PedalListener listener;

    /**
     * Keymap action name; an empty string means no key binding.
     */
    private String action = "";
    private boolean activated;

    public Pedal(ButtonStyle style, String action) {
        super(style);

        this.action = action;
        addListeners();
    }

    public Pedal(ButtonStyle style) {
        this(style, "");
    }

    public static Pedal newInstance(ButtonStyle style) {
        return newInstance(style, "");
    }

    public static Pedal newInstance(ButtonStyle style, String action) {
        return new Pedal(style, action);
    }

    @Override
    public void act(float delta) {
        if (isVisible()) {
            super.act(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isVisible()) {
            super.draw(batch, parentAlpha);
        }
    }

    /**
     * Returns false when there is no action or no listener, so the key methods below never call a
     * null listener.
     */
    private boolean isActionPressed() {
        if (action == null) return false;
        if (action.isEmpty()) return false;
        if (listener == null) return false;

        return SRKeymap.getInstance().isPressed(action);
    }

    private void addListeners() {
        addListener(new InputListener() {
            // The pointer that holds the pedal, or -1 when it is free.
            private int pointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                // Refuses other pointers while one holds the pedal; returning false also means
                // this listener does not receive that pointer's touchUp.
                if (this.pointer != -1) {
                    return false;
                }

                this.pointer = pointer;

                if (listener != null) {
                    listener.pedalDown();
                }

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {

                // Unchecks on every release that reaches here, before the owner test.
                setChecked(false);

                // Only the owning pointer releases the pedal, so pedalUp fires once for each
                // press.
                if (this.pointer == pointer) {
                    this.pointer = -1;

                    if (listener != null) {
                        listener.pedalUp();
                    }
                }
            }

            @Override
            public void enter(InputEvent event, float x, float y, int pointer,
                              Actor fromActor) {
                // In libGDX, mouse hover reports pointer -1, so only a dragged touch presses the
                // pedal; the checked look is set only when a listener exists.
                if (this.pointer == -1 && pointer != -1) {
                    this.pointer = pointer;

                    if (listener != null) {
                        setChecked(true);
                        listener.pedalDown();
                    }
                }
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer,
                             Actor toActor) {

                setChecked(false);

                // Hover exits stop here after unchecking.
                if (pointer == -1) {
                    return;
                }

                if (this.pointer == pointer) {
                    this.pointer = -1;

                    if (listener != null) {
                        listener.pedalUp();
                    }
                }
            }
        });
    }

    /**
     * Presses whenever the keymap reports the action as held; the keycode itself is not checked,
     * so every key-down while the action is held sends pedalDown again.
     */
    public boolean handleKeyDown(InputEvent event, int keycode) {
        if (!isActionPressed()) {
            return false;
        }

        activated = true;
        listener.pedalDown();

        return true;
    }

    /**
     * Releases only after an earlier key-down and once the action no longer reads as pressed;
     * while it still reads as pressed, this returns false and the pedal stays down.
     */
    public boolean handleKeyUp(InputEvent event, int keycode) {
        if (!activated) {
            return false;
        }

        if (isActionPressed()) {
            return false;
        }

        listener.pedalUp();
        activated = false;

        return true;
    }

    public String getAction() {
        return action;
    }

    public void setListener(PedalListener listener) {
        this.listener = listener;
    }
}
