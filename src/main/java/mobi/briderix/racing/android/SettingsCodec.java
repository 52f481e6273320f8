/*
 * Converts named settings between their stored string form and typed values. parseSetting picks an
 * enum, Integer, Long, Float, Boolean or Fraction by key, and formatSetting turns the value back
 * into a string. Some durations are stored in coarse units that are scaled up on parse and divided
 * back down on format, so both methods must cover the same keys with matching factors. An unknown
 * key throws a RuntimeException in either direction.
 */
package mobi.briderix.racing.android;

import mobi.briderix.utils.TimeConst;

public class SettingsCodec {
	public static Object parseSetting(String key, String settingInString){
		Object object;
		switch (key) {
			case "SEASON_MODE":
				// valueOf throws IllegalArgumentException for a name that is not a PeriodMode
				// constant. Nothing in this method catches that exception or the number-format
				// errors below.
				object = PeriodRange.PeriodMode.valueOf(settingInString);
				break;
			case "SEASON_DURATION_DAYS":
			case "NEXT_SEASON_DURATION_DAYS":
			case "FIND_BOT_LIMIT":
			case "FIND_TEAMMATE_REQUEST_SELECTION_LIMIT":
			case "FIND_OPPONENT_REQUEST_SELECTION_LIMIT":
			case "FIND_TEAMMATE_RETURN_TEAMMATES_LIMIT":
			case "TIC_FOR_SEARCH_TEAMMATE_BOT":
			case "TIC_FOR_SEARCH_OPPONENT_BOT_COMMAND":
			case "TEAMMATE_DELTA_RADIUS_RANK":
			case "TEAMMATE_DELTA_RADIUS_HPT":
			case "OPPONENT_DELTA_RADIUS_RANK":
			case "OPPONENT_DELTA_RADIUS_HPT":
			case "MAX_ONLINE_MEMBERS":
			case "EXCEEDING_HPT_MAX":
			case "MIN_RANK_ON_ROLLBACK":
			case "ROLLBACK_RANK_LEVEL":
			case "MAX_MEMBERS":
			case "MAX_COUNT_IN_EACH_RANG_TOP":
			case "MAX_RACE_COUNT_WITH_ENEMY":
			case "SEQUENCE_WINS":
			case "COUNT_FOR_NO_DEFEATS":
			case "LOST_RACE_POINTS":
			case "WIN_RACE_POINTS":
			case "WIN_FOR_EACH_POINTS":
			case "NO_DEFEATS_POINTS":
			case "SEQUENCE_WINS_POINTS":
			case "MAX_SEQUENCE_WINS_POINTS":
				// Integer.valueOf throws NumberFormatException for text such as "5.0" or for
				// values outside the int range.
				object = Integer.valueOf(settingInString);
				break;
			case "BOT_MIN_RACE_TIME":
			case "BOT_MAX_RACE_TIME":
			case "TEAMMATE_TIME_TO_TICK":
			case "OPPONENT_TIME_TO_TICK":
			case "BOT_MIN_STUPID_TIME":
			case "BOT_MAX_STUPID_TIME":
			case "TIME_RESERVE_BOT_ALL_RACE":
				// These keys keep the number exactly as written, with no unit scaling, unlike the
				// duration keys below.
				object = Long.valueOf(settingInString);
				break;
			case "LOBBY_ARCHIVE_TTL":
				// The value is stored in minutes and multiplied by MINUTE_MS. formatSetting
				// reverses this by dividing by 60 and then by 1000.
				object = Long.parseLong(settingInString) * TimeConst.MINUTE_MS;
				break;
			case "END_BATTLE_TIME":
			case "PRE_BATTLE_TIME":
			case "BATTLE_TIME":
				// The value is stored in seconds and multiplied by SECOND_MS. formatSetting
				// reverses this by dividing by 1000.
				object = Long.parseLong(settingInString) * TimeConst.SECOND_MS;
				break;
			case "UPDATE_TOP_TTL":
				// The factor is 60 × 1,000,000 × 1000 = 60,000,000,000, so "2" parses to
				// 120,000,000,000. The long product wraps around without an error for inputs above
				// about 153,000,000.
				object = Long.parseLong(settingInString) * 60L * 1000000L * 1000L;
				break;
			case "BOT_STAY_CHANCE":
				// Float.valueOf also accepts forms such as "1e-1" and surrounding whitespace.
				object = Float.valueOf(settingInString);
				break;
			case "ENABLE_BOT":
			case "ENABLE_COLLECTING_ENEMIES":
				// Boolean.valueOf returns true only for "true" in any letter case. Any other text,
				// including null, gives false rather than an error.
				object = Boolean.valueOf(settingInString);
				break;
			case "SEASON":
				Fraction seasonDuration = new Fraction(0,0);
				seasonDuration.parseFraction(settingInString);
				object = seasonDuration;
				break;
			default:
				throw new RuntimeException("Undefended key! " + key);
		}
		return object;
	}

	public static String formatSetting(String key, Object settingObject){
		String settingString;
		switch (key) {
			case "SEASON_MODE":
				settingString = ((PeriodRange.PeriodMode) settingObject).name();
				break;
			case "SEASON_DURATION_DAYS":
			case "NEXT_SEASON_DURATION_DAYS":
			case "FIND_BOT_LIMIT":
			case "FIND_TEAMMATE_REQUEST_SELECTION_LIMIT":
			case "FIND_OPPONENT_REQUEST_SELECTION_LIMIT":
			case "FIND_TEAMMATE_RETURN_TEAMMATES_LIMIT":
			case "TIC_FOR_SEARCH_TEAMMATE_BOT":
			case "TIC_FOR_SEARCH_OPPONENT_BOT_COMMAND":
			case "TEAMMATE_DELTA_RADIUS_RANK":
			case "TEAMMATE_DELTA_RADIUS_HPT":
			case "OPPONENT_DELTA_RADIUS_RANK":
			case "OPPONENT_DELTA_RADIUS_HPT":
			case "MAX_ONLINE_MEMBERS":
			case "EXCEEDING_HPT_MAX":
			case "MIN_RANK_ON_ROLLBACK":
			case "ROLLBACK_RANK_LEVEL":
			case "MAX_MEMBERS":
			case "MAX_COUNT_IN_EACH_RANG_TOP":
			case "MAX_RACE_COUNT_WITH_ENEMY":
			case "BOT_MIN_RACE_TIME":
			case "BOT_MAX_RACE_TIME":
			case "TEAMMATE_TIME_TO_TICK":
			case "OPPONENT_TIME_TO_TICK":
			case "BOT_MIN_STUPID_TIME":
			case "BOT_MAX_STUPID_TIME":
			case "SEQUENCE_WINS":
			case "COUNT_FOR_NO_DEFEATS":
			case "LOST_RACE_POINTS":
			case "WIN_RACE_POINTS":
			case "WIN_FOR_EACH_POINTS":
			case "NO_DEFEATS_POINTS":
			case "SEQUENCE_WINS_POINTS":
			case "MAX_SEQUENCE_WINS_POINTS":
			case "BOT_STAY_CHANCE":
			case "ENABLE_BOT":
			case "ENABLE_COLLECTING_ENEMIES":
			case "TIME_RESERVE_BOT_ALL_RACE":
				// These keys format through String.valueOf of the boxed value, which is the
				// inverse of the valueOf parsing above. A null object becomes "null".
				settingString = String.valueOf(settingObject);
				break;
			case "LOBBY_ARCHIVE_TTL":
				// The cast unboxes a Long, so any other object type throws ClassCastException and
				// null throws NullPointerException. Integer division drops the remainder, so
				// 90,000 formats as "1".
				settingString = String.valueOf((long) settingObject / 60 / 1000);
				break;
			case "PRE_BATTLE_TIME":
			case "BATTLE_TIME":
			case "END_BATTLE_TIME":
				// Integer division truncates the result, so 2,500 formats as "2".
				settingString = String.valueOf((long) settingObject / 1000);
				break;
			case "UPDATE_TOP_TTL":
				// Divides by the same factor used on parse, so 120,000,000,000 formats back to
				// "2".
				settingString = String.valueOf((long) settingObject / 60000000000L);
				break;
			case "SEASON":
				settingString = ((Fraction) settingObject).formatFraction();
				break;
			default:
				throw new RuntimeException("Undefended key! " + key);
		}
		return settingString;
	}
}
