/*
 * Pairs a setting kind with an untyped value, so readers must cast value according to the kind.
 */
package mobi.briderix.racing.android;

public class SettingsEvent {

    public static enum SettingKind {
        ACCELEROMETER,
        CAMERA_FLUCTUATION,
        EMBEDDED_SERVER
    }

    public final SettingKind settings;
    public final Object value;

    public SettingsEvent(SettingKind settings, Object value) {
        this.settings = settings;
        this.value = value;
    }


    public SettingKind getSettings() {
        return settings;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Text form lists value first, then the setting kind, inside SettingsEvent{...}.
        return "SettingsEvent{" +
                "value=" + value +
                ", settings=" + settings +
                "}";
    }
}
