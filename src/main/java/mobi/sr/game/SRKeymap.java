/*
 * Maps five driving actions to keyboard shortcuts and to an Xbox-style gamepad, and reports
 * whether an action is held right now. load reads shortcuts from preferences, with localized
 * defaults. bindKeystroke replaces them and save writes them back as text. isPressed asks the
 * gamepad listener first and falls back to the keyboard. The listener also forwards controller
 * events to the current screen's stage as key events.
 */
package mobi.sr.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.controllers.PovDirection;
import com.badlogic.gdx.controllers.mappings.Xbox;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.game.ui.Toast;

public class SRKeymap {
    /**
     * Only the five driving actions are filled in by load. The other action keys never enter the
     * map, so getKeystroke returns null for them and bindKeystroke ignores them.
     */
    public static final String ACTION_SHOW_ONLINE_RACE_SCREEN = "K_ACTION_SHOW_ONLINE_RACE_SCREEN";
    public static final String ACTION_SHOW_PAINT_SCREEN = "K_ACTION_SHOW_PAINT_SCREEN";
    public static final String ACTION_SHOW_CHALLENGE_SCREEN = "K_ACTION_SHOW_CHALLENGE_SCREEN";
    public static final String ACTION_SHOW_TEST_RACE_SCREEN = "K_ACTION_SHOW_TEST_RACE_SCREEN";
    public static final String ACTION_ACCELERATE = "K_ACTION_ACCELERATE";
    public static final String ACTION_BRAKE = "K_ACTION_BRAKE";
    public static final String ACTION_GEAR_SHIFT_UP = "K_ACTION_GEAR_SHIFT_UP";
    public static final String ACTION_GEAR_SHIFT_DWON = "K_ACTION_GEAR_SHIFT_DOWN";
    public static final String ACTION_CLUTCH = "K_ACTION_CLUTCH";
    public static final String ACTION_SHOW_TUTORIAL = "K_ACTION_SHOW_TUTORIAL";
    public static final String ACTION_SHOW_TUTORIAL_EDITOR = "K_ACTION_SHOW_TUTORIAL_EDITOR";

    public static final String ACTION_TAKE_SCREENSHOT = "K_SCREENSHOT";
    public static final String ACTION_SEND_TEST_MESSAGE = "K_SEND";
    public static final String ACTION_SHOW_LVLUP_WIDGET = "K_SHOW_LVLUP";
    public static final String ACTION_LOAD_TUTORIAL = "K_LOAD_TUTORIAL";
    public static final String ACTION_REFRESH_TUTORIAL = "K_REFRESH_TUTORIAL";
    public static final String ACTION_SAVE_TUTORIAL = "K_SAVE_TUTORIAL";
    public static final String ACTION_SWITCH_TUTORIAL_EDITOR_MODE = "K_SWITCH_TUTORIAL_EDITOR_MODE";

    /**
     * These are the only keys accepted as a modifier. Keystroke drops any other mode to 0, and a
     * keystroke with no modifier counts as pressed only while none of these keys is held.
     */
    public static final int[] ALLOWED_MODES = {
            Input.Keys.ALT_LEFT,
            Input.Keys.ALT_RIGHT,
            Input.Keys.CONTROL_LEFT,
            Input.Keys.CONTROL_RIGHT,
            Input.Keys.SHIFT_LEFT,
            Input.Keys.SHIFT_RIGHT
    };

    /**
     * The constructor is also public, and each SRKeymap built registers its own controller
     * listener.
     */
    private static final SRKeymap instance = new SRKeymap();

    public static SRKeymap getInstance() {
        return instance;
    }

    private Map<String, Keystroke> keystrokes;
    private KeymapControllerListener controllerListener;

    public SRKeymap() {
        keystrokes = new HashMap<>();
        controllerListener = new KeymapControllerListener();

        Controllers.addListener(controllerListener);

        for (Controller controller : Controllers.getControllers())
            System.out.println(controller.getName());
    }

    public void load(Preferences prefs, I18NBundle i18NBundle) {
        // Clearing first leaves exactly the five actions below in the map. An action gets a null
        // keystroke when its text is null or empty.
        keystrokes.clear();

        loadKeystroke(prefs, i18NBundle, ACTION_ACCELERATE);
        loadKeystroke(prefs, i18NBundle, ACTION_BRAKE);
        loadKeystroke(prefs, i18NBundle, ACTION_GEAR_SHIFT_UP);
        loadKeystroke(prefs, i18NBundle, ACTION_GEAR_SHIFT_DWON);
        loadKeystroke(prefs, i18NBundle, ACTION_CLUTCH);
    }

    public void save(Preferences prefs) {
        if (prefs == null) return;

        // Null keystrokes are skipped, so an unbound action keeps whatever text the preferences
        // already hold, and load reads that text back.
        for (Map.Entry<String, Keystroke> entry : keystrokes.entrySet()) {
            if (entry.getValue() == null) continue;
            prefs.putString(entry.getKey(), entry.getValue().toString());
        }

        prefs.flush();
    }

    public Keystroke getKeystroke(String action) {
        return keystrokes.get(action);
    }

    public void bindKeystroke(String action, Keystroke keystroke) {
        // Only loaded actions can be rebound; any other name is silently ignored. A null keystroke
        // is accepted, and the action then never counts as pressed on the keyboard.
        if (keystrokes.containsKey(action)) {
            keystrokes.put(action, keystroke);
        }
    }

    public boolean isPressed(Keystroke keystroke) {
        if (keystroke == null || keystroke.key <= 0) return false;

        // Precedence groups this as ((no mode and no modifier held) or mode held) and key held.
        // For example, a plain W counts only while W is down and none of the six modifiers is
        // held. Shift+W needs Shift and W down, whatever else is held.
        return (keystroke.getMode() <= 0 && !isModePressed() || Gdx.input.isKeyPressed(keystroke.mode))
               && Gdx.input.isKeyPressed(keystroke.key);
    }

    public boolean isPressed(String action) {
        // A held gamepad control reports the action pressed even when the keyboard binding is not
        // held.
        if (controllerListener.isPressed(action)) return true;
        return isPressed(getKeystroke(action));
    }

    private void loadKeystroke(Preferences prefs, I18NBundle i18NBundle, String key) {
        // A value saved in preferences overrides the bundle's default text for the same key. When
        // prefs is null, the bundle is always used.
        keystrokes.put(key, Keystroke.valueOf(
                prefs != null && prefs.contains(key) ? prefs.getString(key) : i18NBundle.get(key)
        ));
    }

    private boolean isModePressed() {
        for (int key : ALLOWED_MODES) {
            if (Gdx.input.isKeyPressed(key)) {
                return true;
            }
        }

        return false;
    }

    /**
     * One key plus an optional modifier. The text form is the modifier name, a plus sign, then the
     * key name, as toString writes it and valueOf reads it.
     */
    public static class Keystroke {
        public static final String DIVIDER = "+";

        private int key;
        private int mode;

        public Keystroke(int key, int mode) {
            this.key = key;

            // A mode outside ALLOWED_MODES leaves the field at 0, which makes this a plain key
            // instead of an error.
            for (int modeKey : ALLOWED_MODES) {
                if (modeKey == mode) {
                    this.mode = mode;
                }
            }
        }

        public static Keystroke valueOf(String str) {
            if (str == null || str.isEmpty()) {
                return null;
            }

            int key;
            int mode = 0;

            // The plus sign is escaped because split takes a regular expression. With two or more
            // parts, the first is the modifier and the second the key; any further parts are
            // ignored.
            String[] keys = str.split("\\" + DIVIDER);
            if (keys.length > 1) {
                mode = Input.Keys.valueOf(keys[0]);
                key = Input.Keys.valueOf(keys[1]);
            } else {
                key = Input.Keys.valueOf(keys[0]);
            }

            return new Keystroke(key, mode);
        }

        public int getKey() {
            return key;
        }

        public int getMode() {
            return mode;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // A part is written only when its code is positive. A keystroke with mode 0 prints
            // just the key name, and valueOf reads that back as a plain key.
            builder.append(mode > 0 ? Input.Keys.toString(mode) + DIVIDER : "");
            builder.append(key > 0 ? Input.Keys.toString(key) : "");
            return builder.toString();
        }

    }

    /**
     * Maps the five driving actions onto an Xbox layout for one tracked controller, and turns raw
     * controller events into stage key events.
     */
    private class KeymapControllerListener implements ControllerListener {
        private Controller controller;

        public boolean isPressed(String action) {
            if (controller == null) return false;

            switch (action) {
                // A trigger counts as pressed at any positive axis value. Gear shifts need the
                // first direction pad to point exactly north or south, so diagonals do not shift.
                case ACTION_ACCELERATE: return controller.getAxis(Xbox.R_TRIGGER) > 0;
                case ACTION_BRAKE: return controller.getAxis(Xbox.L_TRIGGER) > 0;
                case ACTION_GEAR_SHIFT_UP: return controller.getPov(0).equals(PovDirection.north);
                case ACTION_GEAR_SHIFT_DWON: return controller.getPov(0).equals(PovDirection.south);
                case ACTION_CLUTCH: return controller.getButton(Xbox.B);
                default: return false;
            }
        }

        @Override
        public void connected(Controller controller) {
            System.out.println("KeymapControllerListener.connected");
            this.controller = controller;
        }

        @Override
        public void disconnected(Controller controller) {
            System.out.println("KeymapControllerListener.disconnected");
            // Only the tracked controller is cleared, so another pad disconnecting does not stop
            // this one from being read.
            if (this.controller == controller) {
                this.controller = null;
            }
        }

        @Override
        public boolean buttonDown(Controller controller, int buttonCode) {
            // Every event records its controller, so isPressed reads whichever controller sent the
            // latest event. Disconnecting that controller clears it.
            this.controller = controller;
            System.out.println("KeymapControllerListener.buttonDown");
            System.out.println("controller = [" + controller + "], buttonCode = [" + buttonCode + "]");
            System.out.println("controller.getButton(buttonCode) = " + controller.getButton(buttonCode));

            Toast.showToast(SRGame.getInstance().getScreen().getStage(),
                    "controller = [" + controller + "], buttonCode = [" + buttonCode + "]");

            // The controller's button code goes to the stage as if it were a keyboard key code.
            SRGame.getInstance().getScreen().getStage().keyDown(buttonCode);
            // Returning false lets any other registered controller listener receive the event too.
            return false;
        }

        @Override
        public boolean buttonUp(Controller controller, int buttonCode) {
            this.controller = controller;
            System.out.println("KeymapControllerListener.buttonUp");
            System.out.println("controller = [" + controller + "], buttonCode = [" + buttonCode + "]");
            System.out.println("controller.getButton(buttonCode) = " + controller.getButton(buttonCode));

            SRGame.getInstance().getScreen().getStage().keyUp(buttonCode);
            return false;
        }

        @Override
        public boolean axisMoved(Controller controller, int axisCode, float value) {
            this.controller = controller;
            System.out.println("KeymapControllerListener.axisMoved");
            System.out.println("controller = [" + controller + "], axisCode = [" + axisCode + "], value = [" + value
                               + "]");

            Toast.showToast(SRGame.getInstance().getScreen().getStage(),
                    "controller = [" + controller + "], axisCode = [" + axisCode + "], value = [" + value
                    + "]");

            // Both triggers send key code 0: keyDown when the value is above zero, otherwise
            // keyUp. The stage therefore cannot tell which trigger moved.
            if (axisCode == Xbox.R_TRIGGER || axisCode == Xbox.L_TRIGGER) {
                if (value > 0) {
                    SRGame.getInstance().getScreen().getStage().keyDown(0);
                } else {
                    SRGame.getInstance().getScreen().getStage().keyUp(0);
                }
            }
            return false;
        }

        @Override
        public boolean povMoved(Controller controller, int povCode, PovDirection value) {
            this.controller = controller;
            System.out.println("KeymapControllerListener.povMoved");
            System.out.println("controller = [" + controller + "], povCode = [" + povCode + "], value = [" + value
                               + "]");

            Toast.showToast(SRGame.getInstance().getScreen().getStage(),
                    "controller = [" + controller + "], povCode = [" + povCode + "], value = [" + value
                    + "]");

            // Every pad move, including a return to center, sends keyDown with code 0 and never a
            // keyUp.
            SRGame.getInstance().getScreen().getStage().keyDown(0);
            return false;
        }

        @Override
        public boolean xSliderMoved(Controller controller, int sliderCode, boolean value) {
            // The slider and accelerometer handlers only record the controller and log the event.
            this.controller = controller;
            System.out.println("KeymapControllerListener.xSliderMoved");
            System.out.println("controller = [" + controller + "], sliderCode = [" + sliderCode + "], value = [" + value
                               + "]");
            return false;
        }

        @Override
        public boolean ySliderMoved(Controller controller, int sliderCode, boolean value) {
            this.controller = controller;
            System.out.println("KeymapControllerListener.ySliderMoved");
            System.out.println("controller = [" + controller + "], sliderCode = [" + sliderCode + "], value = [" + value
                               + "]");
            return false;
        }

        @Override
        public boolean accelerometerMoved(Controller controller, int accelerometerCode, Vector3 value) {
            this.controller = controller;
            System.out.println("KeymapControllerListener.accelerometerMoved");
            System.out.println("controller = [" + controller + "], accelerometerCode = [" + accelerometerCode + "], value = [" + value
                               + "]");
            return false;
        }
    }

}
