/*
 * Static lookup of race strategy settings keyed by race type, loaded from a database proto and
 * convertible back to one. load replaces the whole map, so a type repeated in the proto keeps its
 * last entry. getSettings returns null for an unknown type, and both readers need load to have run
 * first.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Database$RaceStrategySettingsDatabaseProto;
import mobi.sr.common.proto.compiled.Race$RaceStrategySettingProto;

public class RaceStrategyRegistry {
    /**
     * A TreeMap keeps keys sorted, so toDatabaseProto writes items in key order.
     */
    public static TreeMap<RaceType2, RaceStrategySettings> settingsByKey;

    public static RaceStrategySettings getSettings(RaceType2 strategyType) {
        return settingsByKey.get(strategyType);
    }

    public static synchronized void load(Database$RaceStrategySettingsDatabaseProto settings) {
        settingsByKey = new TreeMap<RaceType2, RaceStrategySettings>();

        for (Race$RaceStrategySettingProto proto : settings.getItemsList()) {
            RaceStrategySettings item = new RaceStrategySettings(proto);
            settingsByKey.put(item.getStrategyType(), item);
        }
    }

    public static Database$RaceStrategySettingsDatabaseProto toDatabaseProto(){
        Database$RaceStrategySettingsDatabaseProto.Builder builder = Database$RaceStrategySettingsDatabaseProto.newBuilder();
        for (RaceStrategySettings item : settingsByKey.values()) {
            builder.addItems(item.toProto());
        }
        return builder.build();
    }
}
