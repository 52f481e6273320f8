/*
 * Picks loot ids from a race strategy: one random extra id, or the finish or start loot ids,
 * depending on whether the settings report winter.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.racing.android.RandomUtils;

import mobi.sr.logic.database.SettingsDatabase;

public final class RaceStrategyUtils {
           public static int pickId(IRaceStrategy strategy) {
              int[] ids = strategy.getExtraIds();
               // The array length is passed as the bound for the random index.
               return ids[RandomUtils.randomIndex(ids.length)];
           }
              public static int[] chooseIds(IRaceStrategy strategy) {
                     // Winter returns the finish loot ids, any other season the start loot ids,
                     // with no copy made here.
                     return SettingsDatabase.isWinter() ? strategy.getFinishLootIds() : strategy.getStartLootIds();
              }
       }
