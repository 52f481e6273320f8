/*
 * Generic event that pairs one Setting with a value of type T; both are final and set in the
 * constructor. BooleanSettingChangedEvent fixes T to Boolean.
 */
package mobi.sr.game.event;

public class SettingChangedEvent<T> {
    private final Setting setting;
    private final T value;

    public SettingChangedEvent(Setting setting, T value) {
        this.setting = setting;
        this.value = value;
    }

    public Setting getSetting() {
        return setting;
    }

    public T getValue() {
        return value;
    }

    /**
     * No constant here is tied to a value type, so the sender picks T for each event.
     */
    public enum Setting {
        USE_ACCELEROMETER,
        ENABLE_CAMERA_FLUCTUATION,
        ENABLE_MUSIC,
        ENABLE_SOUNDS,
        ENABLE_EFFECTS,
        ENABLE_TIRES_SOUNDS,
        KEEP_SCREEN_ON,
        CHAT_NOTICE,
        EMBEDDED_SERVER,
        RACE_STAT,
        BLUR_EFFECT,
        VIBRATION,
        SHOW_TUTORIALS,
        TOURNAMENT_PUSHES,
        CLAN_TOURNAMENT_PUSHES,
        FUEL_PUSHES
    }
}
