/*
 * Static cache of named settings, filled from a settings proto and written back to one. load
 * replaces the whole map, and because settings starts null it must run before any other method.
 * The holiday and season getters read the string values of two fixed keys and parse them as enum
 * names.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.Base$BaseSettingEnums;
import mobi.sr.common.proto.compiled.Database$SettingsDatabaseProto;
import mobi.sr.logic.settings.BaseSetting;

public class SettingsCache {

    public static Map<String, BaseSetting> settings;

    public static Collection<BaseSetting> getSettings() {
        return settings.values();
    }

    public static Base$BaseSettingEnums.HolidayType getCurrentHoliday() {
        // valueOf throws IllegalArgumentException if the stored string is not a constant name. A
        // missing key fails on the null setting.
        return Base$BaseSettingEnums.HolidayType.valueOf(settings.get("currentHoliday").getStringValue());
    }

    public static Base$BaseSettingEnums.SeasonType getCurrentSeason() {
        return Base$BaseSettingEnums.SeasonType.valueOf(settings.get("currentSeason").getStringValue());
    }

    public static BaseSetting get(String key) {
        return settings.get(key);
    }

    public static synchronized void load(Database$SettingsDatabaseProto proto) {

        settings = new HashMap<>();

        // Each entry goes through put, so a later setting with a duplicate name replaces the
        // earlier one.
        for (int i = 0, count = proto.getSettingCount(); i < count; i++) {
            BaseSetting tmp = new BaseSetting(proto.getSetting(i));
            put(tmp);
        }

    }

    public static Database$SettingsDatabaseProto toProto() {
        Database$SettingsDatabaseProto.Builder builder = Database$SettingsDatabaseProto.newBuilder();

        for (BaseSetting baseSetting : MapUtils.copyOf(settings).values()) {
            builder.addSetting(baseSetting.toProto());
        }

        return builder.build();
    }

    /**
     * Returns the setting previously stored under that name, or null if there was none.
     */
    public static synchronized BaseSetting put(BaseSetting setting) {
        return settings.put(setting.getName(), setting);
    }

}
