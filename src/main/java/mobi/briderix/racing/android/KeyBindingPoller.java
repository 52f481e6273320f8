package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Polls the keymap's bound actions once per frame and reports each change of an action's state to
 * the listener by the action's key code: value 1 when it goes down, 0 when it comes up. Controller
 * buttons count as the keymap reports them (KeymapManager.isPressed).
 */
public class KeyBindingPoller {

    public final KeymapManager keymap;

    public final ValueListener4 listener;

    /** Last state seen per action name; an action not yet seen counts as released. */
    public final Map<String, Boolean> pressed = new HashMap<String, Boolean>();

    public KeyBindingPoller(KeymapManager keymap, ValueListener4 listener) {
        this.keymap = keymap;
        this.listener = listener;
    }

    public void update() {
        for (Map.Entry<String, KeymapManager.KeyBinding> entry : keymap.bindings.entrySet()) {
            // Actions left unbound (parse gave null) have no key code to report.
            if (entry.getValue() == null) {
                continue;
            }
            boolean down = keymap.isPressed(entry.getKey());
            Boolean before = pressed.put(entry.getKey(), down);
            if (down != (before != null && before)) {
                listener.onValueChanged(KeymapManager.KeyBinding.getKey(entry.getValue()), down ? 1f : 0f);
            }
        }
    }
}
