package mobi.sr.logic.race.strategy;

import app.util2.MathUtil;

import mobi.sr.logic.database.SettingsDatabase;

public final class RaceStrategyUtils {
           public static int pickId(IRaceStrategy strategy) {
              int[] ids = strategy.getBonusIds();
               return ids[MathUtil.randomIndex(ids.length)];
           }
              public static int[] chooseIds(IRaceStrategy strategy) {
                     return SettingsDatabase.isSecondaryMode() ? strategy.getFinishItemIds() : strategy.getStartItemIds();
              }
       }
