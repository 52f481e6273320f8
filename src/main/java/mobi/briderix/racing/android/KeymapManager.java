/*
 * Decides whether a named game action is pressed, from either a game controller or a keyboard
 * binding. loadBindings fills the action-to-binding map from saved preferences, falling back to
 * the localized bundle, and must run before isPressed can see any keyboard binding.
 * ControllerHandler remembers the last controller that reported input, maps the driving actions
 * onto its buttons, and passes raw button and trigger events to the current screen's input
 * processor. KeyBinding holds one key plus an optional modifier and parses the Modifier+Key text
 * form.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerAdapter;
import com.badlogic.gdx.controllers.mappings.Xbox;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.HashMap;
import java.util.Map;
import mobi.sr.game.SRConfig;

public class KeymapManager {
    /**
     * These are the only keys a KeyBinding will accept as its modifier, and the keys
     * isModifierPressed checks.
     */
    public static final int[] modifierKeys = new int[]{
            Input.Keys.ALT_LEFT, Input.Keys.ALT_RIGHT,
            Input.Keys.CONTROL_LEFT, Input.Keys.CONTROL_RIGHT,
            Input.Keys.SHIFT_LEFT, Input.Keys.SHIFT_RIGHT
    };

    /**
     * Shared instance returned by getInstance; its map stays empty until loadBindings runs.
     */
    public static final KeymapManager INSTANCE = new KeymapManager();

    public static KeymapManager getInstance() {
        return INSTANCE;
    }

    /**
     * Values can be null when the stored text was empty; isBindingPressed treats a null binding as
     * not pressed.
     */
    public Map<String, KeyBinding> bindings = new HashMap<String, KeyBinding>();

    public KeymapManager() {

    }

    public KeyBinding getBinding(String action) {
        return bindings.get(action);
    }

    public final boolean isModifierPressed() {
        for (int modifier : modifierKeys) {
            if (Gdx.input.isKeyPressed(modifier)) {
                return true;
            }
        }

        return false;
    }

    public ControllerHandler controllerListener = new ControllerHandler();

    public boolean isPressed(String action) {
        // A connected controller is asked first; the keyboard binding is checked only when the
        // controller reports the action as not pressed.
        if (controllerListener.isControllerPressed(action)) {
            return true;
        }
        return isBindingPressed(getBinding(action));
    }

    /**
     * A binding with a modifier needs that modifier and its key held together, and other modifiers
     * held at the same time do not block it. The key code must be positive to count at all.
     */
    public boolean isBindingPressed(KeyBinding binding) {
        // A binding without a modifier only fires while no modifier key is held.
        return binding != null
                && KeyBinding.getKey(binding) > 0
                && (binding.getModifierCode() <= 0 && !isModifierPressed() || Gdx.input.isKeyPressed(KeyBinding.getModifier(binding)))
                && Gdx.input.isKeyPressed(KeyBinding.getKey(binding));
    }

    public void loadBindings(Preferences preferences, I18NBundle bundle) {
        // The map is cleared first so a reload drops actions that are not loaded this time, such
        // as the debug ones when SRConfig.DEBUG is off.
        bindings.clear();
        loadBinding(preferences, bundle, "K_ACTION_ACCELERATE");
        loadBinding(preferences, bundle, "K_ACTION_BRAKE");
        loadBinding(preferences, bundle, "K_ACTION_GEAR_SHIFT_UP");
        loadBinding(preferences, bundle, "K_ACTION_GEAR_SHIFT_DOWN");
        loadBinding(preferences, bundle, "K_ACTION_CLUTCH");

        // Debug builds also get bindings for tutorial, screen and tool shortcuts.
        if (SRConfig.DEBUG) {
            loadBinding(preferences, bundle, "K_ACTION_SHOW_TUTORIAL");
            loadBinding(preferences, bundle, "K_ACTION_SHOW_TUTORIAL_EDITOR");

            loadBinding(preferences, bundle, "K_SWITCH_TUTORIAL_EDITOR_MODE");
            loadBinding(preferences, bundle, "K_SAVE_TUTORIAL");
            loadBinding(preferences, bundle, "K_LOAD_TUTORIAL");
            loadBinding(preferences, bundle, "K_REFRESH_TUTORIAL");

            loadBinding(preferences, bundle, "K_ACTION_SHOW_PAINT_SCREEN");

            loadBinding(preferences, bundle, "K_ACTION_SHOW_TEST_RACE_SCREEN");
            loadBinding(preferences, bundle, "K_ACTION_SHOW_CHALLENGE_SCREEN");
            loadBinding(preferences, bundle, "K_ACTION_SHOW_ONLINE_RACE_SCREEN");
            loadBinding(preferences, bundle, "K_SEND");
            loadBinding(preferences, bundle, "K_SCREENSHOT");

            loadBinding(preferences, bundle, "K_SHOW_LVLUP");
        }
    }

    public final void loadBinding(Preferences preferences, I18NBundle bundle, String name) {

        String value;

        // A saved preference overrides the bundle default. When preferences is null, only the
        // bundle is read.
        if (preferences != null && preferences.contains(name)) {
            value = preferences.getString(name);
        } else {
            value = bundle.get(name);
        }

        bindings.put(name, KeyBinding.parse(value));
    }

    /**
     * Tracks one controller at a time: the latest one to connect or send input becomes the one
     * isControllerPressed reads.
     */
    public class ControllerHandler extends ControllerAdapter {

        public Controller controller;

        public boolean isControllerPressed(String action) {
            if (controller == null) {
                return false;
            }
            // Only the five driving actions map to controller buttons; any other action, including
            // the debug ones, reports false.
            switch (action) {
                case "K_ACTION_ACCELERATE":
                    return controller.getButton(Xbox.R_TRIGGER);
                case "K_ACTION_BRAKE":
                    return controller.getButton(Xbox.L_TRIGGER);
                case "K_ACTION_CLUTCH":
                    return controller.getButton(Xbox.B);
                case "K_ACTION_GEAR_SHIFT_UP":
                    return controller.getButton(Xbox.DPAD_UP);
                case "K_ACTION_GEAR_SHIFT_DOWN":
                    return controller.getButton(Xbox.DPAD_DOWN);
            }

            return false;
        }

        @Override
        public void connected(Controller controller) {
            System.out.println("KeymapControllerListener.connected");
            this.controller = controller;
        }

        @Override
        public void disconnected(Controller controller) {
            System.out.println("KeymapControllerListener.disconnected");
            if (this.controller == controller) {
                this.controller = null;
            }
        }

        @Override
        public boolean buttonDown(Controller controller, int buttonCode) {
            // The raw controller button code is passed on as if it were a keyboard key code.
            // Returning false leaves the event unconsumed.
            this.controller = controller;
            System.out.println("KeymapControllerListener.buttonDown");
            System.out.println("controller = [" + controller + "], buttonCode = [" + buttonCode + "]");
            System.out.println("controller.getButton(buttonCode) = " + controller.getButton(buttonCode));
            GameApp.getInstance().getScreen().getInputProcessor().keyDown(buttonCode);
            return false;
        }

        @Override
        public boolean buttonUp(Controller controller, int buttonCode) {
            this.controller = controller;
            System.out.println("KeymapControllerListener.buttonUp");
            System.out.println("controller = [" + controller + "], buttonCode = [" + buttonCode + "]");
            System.out.println("controller.getButton(buttonCode) = " + controller.getButton(buttonCode));
            GameApp.getInstance().getScreen().getInputProcessor().keyUp(buttonCode);
            return false;
        }

        @Override
        public boolean axisMoved(Controller controller, int axisCode, float value) {
            this.controller = controller;
            System.out.println("KeymapControllerListener.axisMoved");
            System.out.println("controller = [" + controller + "], axisCode = [" + axisCode + "], value = [" + value + "]");
            // Only the R_TRIGGER and DPAD_UP axis codes are forwarded, as key 0: a positive value
            // sends keyDown, and zero or a negative value sends keyUp. Other axes are only
            // printed.
            if (axisCode == Xbox.R_TRIGGER || axisCode == Xbox.DPAD_UP) {
                if (value > 0) {
                    GameApp.getInstance().getScreen().getInputProcessor().keyDown(0);
                } else {
                    GameApp.getInstance().getScreen().getInputProcessor().keyUp(0);
                }
            }
            return false;
        }
    }

    public static class KeyBinding {
        public int key;
        public int modifier;

        /**
         * A modifier not among modifierKeys is dropped and left at 0, so "A+B" parses to key B
         * with no modifier.
         */
        public KeyBinding(int key, int modifier) {
            this.key = key;

            for (int modifierKey : modifierKeys) {
                if (modifierKey == modifier) {
                    this.modifier = modifier;
                }
            }
        }

        public static int getKey(KeyBinding binding) {
            return binding.key;
        }

        public static int getModifier(KeyBinding binding) {
            return binding.modifier;
        }

        public int getModifierCode() {
            return this.modifier;
        }

        /**
         * The text is split on "+". One part is the key; two or more parts give the modifier then
         * the key, and parts past the second are ignored. Null or empty text gives null rather
         * than a binding.
         */
        public static KeyBinding parse(String binding) {
            if (binding == null || binding.isEmpty()) {
                return null;
            }

            String[] parts = binding.split("\\+");
            int key, modifier = 0;
            if (parts.length > 1) {
                modifier = Input.Keys.valueOf(parts[0]);
                key = Input.Keys.valueOf(parts[1]);
            } else {
                key = Input.Keys.valueOf(parts[0]);
            }

            return new KeyBinding(key, modifier);
        }

        @Override
        public String toString() {
            return (modifier > 0 ? Input.Keys.toString(modifier) + "+" : "") +
                    (key > 0 ? Input.Keys.toString(key) : "");
        }
    }
}
