/*
 * Event that pairs one of three Settings with an untyped value, so readers must cast getValue() to
 * whatever type the sender used. Both fields are final and appear in toString.
 */
package mobi.sr.game.event;

public class SettingsEvent {
    private final Settings settings;
    private final Object value;

    public SettingsEvent(Settings settings, Object value) {
        this.settings = settings;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Settings getSettings() {
        return settings;
    }

    @Override
    public String toString() {
        return "SettingsEvent{" + "value=" + value + ", settings=" + settings + '}';
    }

    public enum Settings {
        ACCELEROMETER,
        CAMERA_FLUCTUATION,
        CHAT_NOTICE
    }
}
