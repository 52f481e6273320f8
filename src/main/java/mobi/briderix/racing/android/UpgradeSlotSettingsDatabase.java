package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.Database$UpgradeSlotSettingsDatabaseProto;

public class UpgradeSlotSettingsDatabase {

    /**
     * Stays null until load runs, so every getter throws NullPointerException before the first
     * load.
     */
    public static Map<CarSlot, UpgradeSlotSetting> settings;

    /**
     * The grade set for the slot type, or null when the loaded settings lack it.
     */
    public static ItemGrade getUpgradeSlotSetting(CarSlot slotType) {
        UpgradeSlotSetting setting = settings.get(slotType);
        return setting == null ? null : setting.getGrade();
    }

    public static synchronized void load(Database$UpgradeSlotSettingsDatabaseProto proto) {

        // A new map on every load drops settings absent from proto; for a repeated slot type the
        // later entry wins.
        settings = new HashMap<>();

        for (int i = 0, count = proto.getSettingsCount(); i < count; i++) {
            UpgradeSlotSetting tmp = new UpgradeSlotSetting(proto.getSettings(i));
            settings.put(tmp.getSlotType(), tmp);
        }
    }

    public static Database$UpgradeSlotSettingsDatabaseProto toProto() {
        Database$UpgradeSlotSettingsDatabaseProto.Builder builder = Database$UpgradeSlotSettingsDatabaseProto.newBuilder();

        for (UpgradeSlotSetting setting : new HashMap<>(settings).values()) {
            builder.addSettings(setting.toProto());
        }
        return builder.build();
    }
}
