package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseSettingEnums;

/**
 * Содержит методы для проверки ивентов.
 */
public class HolidayEvents {

    /**
     * Типы ивентов.
     */
    private static final String HALLOWEEN_TYPE = "halloween";

    public static final HolidayEvents INSTANCE = new HolidayEvents();

    public static HolidayEvents getInstance() {
        return INSTANCE;
    }

    /**
     * Проверяет действует ли сейчас ивент указанного типа. Ивент считается активным, если
     * настройка currentHoliday равна имени значения Holiday, соответствующего
     * типу ивента, иначе - неактивным.
     * 
     * @param type тип ивента
     * @return активен?
     */
    public boolean isEventActive(final String type) {
        // Only "halloween" is known; any other type throws IllegalArgumentException, and a null
        // type throws NullPointerException. The setting is read on every call and compared
        // case-sensitively with the enum name.
        switch (type) {
            case HALLOWEEN_TYPE:
                final String val = SettingsCache.get("currentHoliday")
                        .getStringValue();
                return Base$BaseSettingEnums.HolidayType.HALLOWEEN.name().equals(val);
            default:
                throw new IllegalArgumentException("Undefined event type: " + type);
        }
    }

}
