/*
 * Maps setting keys to factories that build a LabeledField for that setting. MAX_ONLINE_MEMBERS is
 * the only registered key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;

public class SettingsRegistry {

    public ObjectMap<String, FunctionHolder.UnaryInvoker<String, LabeledField>> settingsMap;

    public SettingsRegistry() {
        settingsMap = new ObjectMap<String, FunctionHolder.UnaryInvoker<String, LabeledField>>() {{
            put("MAX_ONLINE_MEMBERS", key -> createSetting(key));
        }};
    }

    /**
     * The key argument is unused. The field is always built disabled with priority 400.
     */
    private LabeledField createSetting(String value) {
        return new MessageBuilder().withTitle("Задать макс.кол-во игроков").withSubtitle("Макс. кол-во игроков").withPriority(400f)
                .disable().build();
    }


}
