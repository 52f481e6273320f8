/*
 * Process-wide tunables held in mutable static fields, which start from built-in defaults and are
 * replaced by key/value overrides. Each override string is parsed and clamped for its key, then
 * assigned to the matching field; SEASON_MODE instead rebuilds the season schedule. The season
 * helpers read seasonSchedule and seasonDurationDays at call time, so their results change after
 * overrides are applied.
 */
package mobi.briderix.racing.android;

import java.util.Map;

public class RemoteConfig {
  public static long updateTopTtl = 300000000000L;
  public static long lobbyArchiveTtl = 1800000L;
  public static int maxMembers = 4;
  public static int maxRaceCountWithEnemy = 2;
  public static int seasonDurationDays = 32;
  public static PeriodRange seasonSchedule = new PeriodRange(PeriodRange.PeriodMode.MONTHLY,
      new ScheduleUtils.CalendarDefinition().setYear(2022)
          .setMonth(1)
          .setDay(0)
          .setHour(0)
          .setMinute(0)
          .build());

  /**
   * Parses the raw string for the key and then passes the parsed value through SettingClamper for
   * the same key; the type of the result depends on the key.
   */
  public static Object parseConfigValue(String key, String rawValue) {
    Object val = SettingsCodec.parseSetting(key, rawValue);
    return SettingClamper.clampSetting(key, val);
  }

  public static long getSeasonOffset(ChampSeason champ) {
    // The range end depends on the current season length: seasonDurationDays in MONTHLY mode and 1
    // in DAILY mode.
    return seasonSchedule.getRangeEnd(champ, getSeasonLength());
  }

  public static Fraction currentSeasonStart() {
    return new Fraction(seasonSchedule.getDisplayPeriod());
  }

  public static Fraction currentSeasonEnd() {
    return new Fraction(seasonSchedule.getNextPeriod());
  }

  public static int getSeasonLength() {
    // Only DAILY and MONTHLY are handled; any other mode throws here, and that also makes
    // getSeasonOffset throw.
    switch (seasonSchedule.getMode()) {
      case DAILY:
        return 1;
      case MONTHLY:
        return seasonDurationDays;
      default:
        throw new RuntimeException("Illegal mode! " + seasonSchedule.getMode());
    }
  }

  public static long getSeasonId(ChampSeason champ) {
    return seasonSchedule.getRangeStart(champ);
  }

  public static void applyOverrides(Map<String, String> overrides) {
    for (Map.Entry<String, String> entry : overrides.entrySet()) {
      applyOverride(entry.getKey(), entry.getValue());
    }
  }

  public static void applyOverride(String key, String value) {
    Object val = parseConfigValue(key, value);
    switch (key) {
      case "UPDATE_TOP_TTL": {
        // The parsed value must be a Long for this key; a null fails with NullPointerException and
        // any other boxed type fails with ClassCastException.
        updateTopTtl = (long) val;
        break;
      }
      case "LOBBY_ARCHIVE_TTL": {
        lobbyArchiveTtl = (long) val;
        break;
      }
      case "MAX_MEMBERS": {
        maxMembers = (int) val;
        break;
      }
      case "MAX_RACE_COUNT_WITH_ENEMY": {
        maxRaceCountWithEnemy = (int) val;
        break;
      }
      case "SEASON_DURATION_DAYS": {
        seasonDurationDays = (int) val;
        break;
      }
      case "SEASON_MODE": {
        PeriodRange.PeriodMode mode = (PeriodRange.PeriodMode) val;
        setSeasonMode(mode);
        break;
      }
      default:
        // Unknown keys are still parsed and clamped, and then ignored.
        break;
    }
  }

  public static void setSeasonMode(PeriodRange.PeriodMode mode) {
    switch (mode) {
      // DAILY anchors on day 1, while MONTHLY anchors on day 0, the same as the field default.
      case DAILY:
        seasonSchedule = new PeriodRange(PeriodRange.PeriodMode.DAILY,
            new ScheduleUtils.CalendarDefinition().setYear(2022)
                .setMonth(1)
                .setDay(1)
                .setHour(0)
                .setMinute(0)
                .build());
        break;
      case MONTHLY:
        seasonSchedule = new PeriodRange(PeriodRange.PeriodMode.MONTHLY,
            new ScheduleUtils.CalendarDefinition().setYear(2022)
                .setMonth(1)
                .setDay(0)
                .setHour(0)
                .setMinute(0)
                .build());
        break;
      default:
        // Any other mode leaves the current schedule in place.
        break;
    }
  }

  /**
   * Same as applyOverrides; entries are applied in the map's iteration order.
   */
  public static void applyMapOverrides(Map<String, String> overrides) {
    for (Map.Entry<String, String> entry : overrides.entrySet()) {
      applyOverride(entry.getKey(), entry.getValue());
    }
  }
}
