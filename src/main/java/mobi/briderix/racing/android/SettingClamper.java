/*
 * Clamps a named numeric setting into its allowed range and returns the value unchanged for any
 * other name.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

import java.util.Calendar;

public class SettingClamper {

  /**
   * value must be a box of the exact type each case casts to (Float, Long or Integer), or the cast
   * throws ClassCastException. A null name throws NullPointerException at the switch.
   */
  public static Object clampSetting(String name, Object value) {
    switch (name) {
      case "BOT_STAY_CHANCE": {
        float valueToCheck = (float) value;
        return MathUtils.clamp(valueToCheck, 0.0f, 1.0f);
      }

      case "BOT_MIN_STUPID_TIME":
      case "BOT_MAX_STUPID_TIME":
      case "BOT_MIN_RACE_TIME":
      case "TIME_RESERVE_BOT_ALL_RACE":
      case "TEAMMATE_TIME_TO_TICK":
      case "BOT_MAX_RACE_TIME":
      case "OPPONENT_TIME_TO_TICK": {
        long valueToCheck = (long) value;
        return Math.max(valueToCheck, 0L);
      }

      case "FIND_BOT_LIMIT":
      case "NEXT_SEASON_DURATION_DAYS":
      case "TEAMMATE_DELTA_RADIUS_RANK":
      case "OPPONENT_DELTA_RADIUS_RANK":
      case "TEAMMATE_DELTA_RADIUS_HPT":
      case "OPPONENT_DELTA_RADIUS_HPT": {
        int valueToCheck = (int) value;
        return Math.max(valueToCheck, 0);
      }

      case "MAX_ONLINE_MEMBERS": {
        int clamped = Math.max((int) value, 0);
        // Keeps the count between 0 and 65535, so 70000 becomes 65535.
        return Math.min(clamped, 65535);
      }

      case "SEASON_DURATION_DAYS": {
        // The upper bound follows the current month of the default calendar, so 31 becomes 30 in a
        // 30-day month.
        Calendar calendar = Calendar.getInstance();
        int daysInCurrentMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return MathUtils.clamp((int) value, 0, daysInCurrentMonth);
      }

      default:
      {
        return value;
      }
    }
  }

}
