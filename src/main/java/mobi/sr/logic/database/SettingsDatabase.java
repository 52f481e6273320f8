/*
 * Holds named settings from a protobuf database both in a map by name and in a list in proto
 * order, rebuilt together by load; isWinter derives a flag from one setting.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$SettingsDatabaseProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.logic.settings.BaseSetting;

public class SettingsDatabase {

    private static Map<String, BaseSetting> settings;
    /**
     * The same settings in the order the database lists them.
     */
    private static List<BaseSetting> settingList = new ArrayList<>();
    /**
     * Null means isWinter has not been computed yet; once set, the value is kept for later calls.
     */
    private static Boolean winter;

    public static synchronized void load(Database$SettingsDatabaseProto proto){
        settings = new HashMap<>();
        settingList = new ArrayList<>();
        for(int i = 0; i < proto.getSettingCount(); i++){
            BaseSetting setting = new BaseSetting(proto.getSetting(i));
            settings.put(setting.getName(), setting);
            settingList.add(setting);
        }
    }

    public static boolean isWinter(){
        if(winter == null){
            // Example: an isWinter value of 1 gives true, while 0 or 2 gives false. A missing
            // isWinter setting makes this throw NullPointerException.
            winter = settings.get("isWinter").getIntValue() == 1;
        }
        return winter;
    }

    public static BaseSetting get(String name){
        return settings.get(name);
    }

    /**
     * Float value of the setting at this position of the database.
     */
    public static float getSetting(int index){
        // An index out of range throws IndexOutOfBoundsException; before load the list is empty,
        // so every index throws.
        return settingList.get(index).getFloatValue();
    }

}
