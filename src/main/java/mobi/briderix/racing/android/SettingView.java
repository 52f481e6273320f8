/*
 * Builds a clickable label that cycles through a list of names: the constants of the first of two
 * proto enums that matches the setting, plus the setting's own string when it is not among them;
 * getValue returns the name shown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import mobi.sr.common.proto.compiled.Base$BaseSettingEnums;
import mobi.sr.logic.settings.BaseSetting;

/**
 * Picker for an "enum" setting: shows the chosen constant, and each click moves to the next
 * constant of the setting's enum (the one its title names, else the one that holds its value).
 */
public class SettingView extends Table {

    public final Array<String> options = new Array<>();
    public final AdaptiveLabel valueLabel;
    public int index;

    public SettingView(BaseSetting setting) {
        String current = setting.getStringValue();
        Class<?>[] enums = {Base$BaseSettingEnums.HolidayType.class, Base$BaseSettingEnums.SeasonType.class};
        for (Class<?> type : enums) {
            // The size check keeps only the first match: HolidayType is tried before SeasonType,
            // and an enum matches when its simple name equals the title or one of its constants is
            // named like the current value.
            if (options.size == 0 && (type.getSimpleName().equals(setting.getTitle()) || holds(type, current))) {
                for (Object constant : type.getEnumConstants()) {
                    // The proto's UNRECOGNIZED value is no choice.
                    if (!"UNRECOGNIZED".equals(((Enum<?>) constant).name())) {
                        options.add(((Enum<?>) constant).name());
                    }
                }
            }
        }
        // A current value outside the enum, or no matching enum at all, is put first, so the
        // indexOf below finds it and options is never empty.
        if (!options.contains(current, false)) {
            options.insert(0, current);
        }
        index = options.indexOf(current, false);

        valueLabel = AdaptiveLabel.createColored(current, GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 27f);
        valueLabel.setAlignment(Align.left);
        add(valueLabel).grow();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Wraps around: with three options and index 2, the next click gives (2 + 1) % 3 =
                // 0.
                index = (index + 1) % options.size;
                valueLabel.setText(getValue());
            }
        });
    }

    /**
     * Compares constant names exactly, case included, one by one.
     */
    private static boolean holds(Class<?> type, String name) {
        for (Object constant : type.getEnumConstants()) {
            if (((Enum<?>) constant).name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public String getValue() {
        return options.get(index);
    }
}
