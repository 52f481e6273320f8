/*
 * Maps each upgrade slot type to its grade, read from the settings proto. loadSettings must run
 * before getGrade, which returns null for a type with no setting.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$UpgradeSlotSettingsDatabaseProto;

import java.util.HashMap;

import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.settings.BaseUpgradeSlotSetting;

public class UpgradeSlotSettingsDatabase {

    private static HashMap<UpgradeSlotType, UpgradeGrade> gradesBySlotType;

    public static UpgradeGrade getGrade(UpgradeSlotType type) {
        return gradesBySlotType.get(type);
    }

    public static synchronized void loadSettings(Database$UpgradeSlotSettingsDatabaseProto proto) {
        gradesBySlotType = new HashMap<UpgradeSlotType, UpgradeGrade>();
        BaseUpgradeSlotSetting setting;
        // Walks the settings by index, wrapping each in BaseUpgradeSlotSetting to read its slot
        // type and grade. A later setting for the same type overwrites the earlier grade.
        for (int i = 0, t = proto.getSettingsCount(); i < t; i++) {
            setting = new BaseUpgradeSlotSetting(proto.getSettings(i));
            gradesBySlotType.put(setting.getSlotType(), setting.getGrade());
        }
    }

}
