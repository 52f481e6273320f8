/*
 * Receives push messages and decides whether and how to show them. A data message must pass, in
 * order, a debug check, a client version match, a type check with one-shot timers for fuel and
 * return reminders, and a user bucket check. Its title and text are then localized and handed to
 * PushNotifier. A message without data uses the notification's title and body as string keys. The
 * timers compare stored start times against the last server_time carried by a message, all kept in
 * the app's SharedPreferences.
 */
package mobi.briderix.sr.android;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import mobi.briderix.racing.android.StringUtils;
import mobi.briderix.racing.android.PushNotificationType;
import mobi.sr.game.SRConfig;
import mobi.briderix.racing.android.RaceClass;
import mobi.briderix.utils.TimeConst;

import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTimeUtils;

public class AndroidMessagingService extends FirebaseMessagingService {

	/**
	 * Due once server_time minus returnRequestTime exceeds 72 hours while the flag is set. A due
	 * result clears the flag, so later messages are rejected until the flag is set again. Missing
	 * times default to the current clock, giving an elapsed time near zero.
	 */
	private static boolean isReturnRequestDue(AndroidApplication app)
	{
		SharedPreferences prefs = app.getPrefs();
		boolean isRefuel = prefs.getBoolean("returnRequest", false);
		long refuelTime = prefs.getLong("returnRequestTime", DateTimeUtils.currentTimeMillis());
		refuelTime = prefs.getLong("server_time", DateTimeUtils.currentTimeMillis()) - refuelTime;
		if (isRefuel && refuelTime > 72 * TimeConst.HOUR_MS)
			isRefuel = true;
		else
			isRefuel = false;

		if (isRefuel)
			prefs.edit().putBoolean("returnRequest", false).apply();

		return isRefuel;
	}

	/**
	 * Defaults to enabled when no preference was saved; its result is only passed on in the data
	 * map, not used to drop the message here.
	 */
	private static boolean isPushTypeAllowed(PushNotificationType type, AndroidApplication app)
	{
		SharedPreferences prefs = app.getPrefs();
		switch (type)
		{
			case FULL_FUEL:
				return prefs.getBoolean("fuelPushes", true);

			case TOURNAMENT_STARTED:
				return prefs.getBoolean("tournamentPushes", true);

			case CLAN_TOURNAMENT_STARTED:
				return prefs.getBoolean("clanTournamentPushes", true);

			default:
				return true;
		}
	}

	/**
	 * Types not listed are rejected, and FULL_FUEL and RETURN_REQUEST consume their timer flag
	 * when due.
	 */
	private static boolean isTypeAllowed(PushNotificationType type, AndroidApplication app) 
	{
		switch (type) {
			case SIMPLE:
			case TOURNAMENT_STARTED:
			case CLAN_TOURNAMENT_STARTED:
			case CUSTOM:
				return true;

			case FULL_FUEL:
				return isRefuelDue(app);

			case RETURN_REQUEST:
				return isReturnRequestDue(app);

			default:
				return false;
		}
	}

	/**
	 * Compares against the client version as a decimal string, so "105" matches version 105 but
	 * "0105" does not.
	 */
	private static boolean isCurrentVersion(String version) {
		if (StringUtils.isNullOrEmpty(version))
			return false;

		return version.equals(Integer.toString(SRConfig.CLIENT_VERSION.getVersion()));
	}

	private static String localizeMessage(PushNotificationType type, AndroidApplication app, String message, Map<String, String> data) {
		String localized_message;

		switch (type) {
			case CUSTOM:
				// With lang "de" this reads message_de, keeping the raw message when that key is
				// absent.
				String lang = data.get("_lang");
				localized_message = data.get("message_" + lang);
				if (localized_message != null)
					message = localized_message;
				break;

			default:
				// For every other type the message is a string key resolved by the game.
				message = app.getGame().getString(message);
		}

		return message;
	}

	private static String localizeTitle(PushNotificationType type, AndroidApplication app, String title, Map<String, String> data)
	{
		switch (type)
		{
			case HOLIDAY_GIFT:
				int holiday = StringUtils.parseIntOrZero(data.get("holiday"));
				title = app.getGame().getString(title, holiday);
				break;

			case CUSTOM:
				String lang = data.get("_lang");
				String localized_string = data.get("title_" + lang);
				if (localized_string != null)
					title = localized_string;
				break;

			case TOURNAMENT_STARTED:
			case CLAN_TOURNAMENT_STARTED:
				// A positive hpt fills the title with that number. Otherwise carClass and the
				// subClass label are used, and a missing or unknown subClass makes valueOf throw;
				// the catch in onMessageReceived absorbs it, so nothing is shown.
				int hpt = StringUtils.parseIntOrZero(data.get("hpt"));
				String carClass = StringUtils.nullToEmpty(data.get("carClass"));

				if (hpt > 0)
					title = app.getGame().getString(title, hpt);
				else
					title = app.getGame().getString(title, carClass, RaceClass.valueOf(StringUtils.nullToEmpty(data.get("subClass"))).getLabel());
				break;

			default:
				title = app.getGame().getString(title);
		}

		return title;
	}


	private String getLanguage(AndroidApplication app) {
		SharedPreferences prefs = app.getPrefs();
		return prefs.getString("lang", StringUtils.toLowerCaseLocale(Locale.getDefault().getLanguage()));
	}

	private static long getUserId(AndroidApplication app) {
		SharedPreferences prefs = app.getPrefs();
		return prefs.getLong("userid", 0);
	}

	private static boolean isRefuelDue(AndroidApplication app) {
		SharedPreferences prefs = app.getPrefs();
		boolean isRefuel = prefs.getBoolean("refuel", false);
		long refuelTime = prefs.getLong("refuelTime", DateTimeUtils.currentTimeMillis());
		refuelTime = prefs.getLong("server_time", DateTimeUtils.currentTimeMillis()) - refuelTime;
		// The fuel reminder becomes due after three and a half hours of server time.
		if (isRefuel && refuelTime > 3 * TimeConst.HOUR_MS + TimeConst.HALF_HOUR_MS)
			isRefuel = true;
		else
			isRefuel = false;

		if (isRefuel)
			prefs.edit().putBoolean("refuel", false).apply();

		return isRefuel;
    }

	@Override
	public void onMessageReceived(RemoteMessage message) {

		AndroidApplication app = AndroidApplication.getInstance();
		if (app == null)
			return;

		try {

			Map<String, String> data = message.getData();
			String title;
			String message_str;

			if (data.size() > 0) {
				if ("true".equals(data.get("debug")))
					return;

				String version = data.get("version");
				boolean isVersionIgnored = Boolean.parseBoolean(data.get("isVersionIgnored"));
				if (!isCurrentVersion(version) && !isVersionIgnored)
					return;

				// Stored before isTypeAllowed so the timer checks measure against this message's
				// server time; an unparsable value throws into the outer catch.
				if (!StringUtils.isNullOrEmpty(data.get("server_time")))
					app.getPrefs().edit().putLong("server_time", Long.parseLong(data.get("server_time"))).apply();

				String str_type = StringUtils.nullToEmpty(data.get("type"));
				PushNotificationType type;
				try {
					type = PushNotificationType.valueOf(str_type);
				} catch (Exception ex) {
					return;
				}

				if (!isTypeAllowed(type, app))
					return;

				long userId = getUserId(app);
				// A zero userId skips bucketing, so the message reaches every such user.
				if (userId != 0) {
					int groupCount = StringUtils.parseIntOrZero(data.get("groupCount"));
					int groupIndex = StringUtils.parseIntOrZero(data.get("groupIndex"));
					// A missing or zero groupCount puts everyone in one group; for example, userId
					// 17 with groupCount 4 gives 1, so it is shown only when groupIndex is 1.
					if (groupCount == 0) {
						groupCount = 1;
						groupIndex = 0;
					}

					if (userId % groupCount != groupIndex)
						return;
				}

				// Adds the language and the preference result to the data map that localization
				// and PushNotifier read.
				data.put("_lang", getLanguage(app));
				data.put("_push_type_allowed", String.valueOf(isPushTypeAllowed(type, app)));
				title = data.get("title");
				message_str = data.get("message");

				title = localizeTitle(type, app, title, data);
				message_str = localizeMessage(type, app, message_str, data);
			}
			else {

				title = message.getNotification().getTitle();
				message_str = message.getNotification().getBody();

				title = app.getGame().getString(title);
				message_str = app.getGame().getString(message_str);
			}

			PushNotifier notifier = new PushNotifier(this);
			notifier.showPushNotification(title, message_str, data);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
