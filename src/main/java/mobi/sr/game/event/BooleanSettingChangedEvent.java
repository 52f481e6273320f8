/*
 * Fixes the value type of SettingChangedEvent to Boolean for Boolean-valued settings.
 */
package mobi.sr.game.event;

public class BooleanSettingChangedEvent extends SettingChangedEvent<Boolean> {
    public BooleanSettingChangedEvent(Setting setting, Boolean value) {
        super(setting, value);
    }
}
