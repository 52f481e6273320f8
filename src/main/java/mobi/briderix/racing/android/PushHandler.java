/*
 * Static helpers that take a CommandHandler2 first and handle incoming push notifications for it.
 * handlePush filters a data map by debug flag, version, type, per-type preference and user group.
 * It then stores the server time, adds the language and a type-allowed flag to the map, and passes
 * a built title and message to the sink. The other helpers read SharedPreferences for the user id,
 * language and per-type switches, and build per-type text. They also keep one-shot refuel and
 * return-request flags.
 */
package mobi.briderix.racing.android;

import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Map;
import org.joda.time.DateTimeUtils;
import mobi.sr.game.SRConfig;

public final class PushHandler {

    /**
     * RETURN_REQUEST and FULL_FUEL depend on the handler's due checks, the four listed broadcast
     * types are always allowed, and every other type is refused.
     */
    public static boolean isAllowedForType(CommandHandler2 $this, PushNotificationType type, GameActivity activity) {
        switch (type) {

        case RETURN_REQUEST:
            return $this.isReturnRequestDue(activity);
        case FULL_FUEL:
            return $this.isRefuelDue(activity);

        case CUSTOM:
        case SIMPLE:
        case CLAN_TOURNAMENT_STARTED:
        case TOURNAMENT_STARTED:
            return true;
        default:
            return false;
        }
    }

    public static boolean matchesAppId(CommandHandler2 $this, String pushAppId) {

        // An empty or missing id never matches; otherwise it must equal the client version number
        // in decimal, e.g. "57" for version 57.
        if (StringUtils.isNullOrEmpty(pushAppId)) {
            return false;
        }

        return pushAppId.equals(Integer.toString(SRConfig.CLIENT_VERSION.getVersion()));
    }

    public static String getMessage(CommandHandler2 $this, PushNotificationType type, GameActivity activity, String message, Map<String,String> params) {

        switch (type) {

        case CUSTOM:
            // CUSTOM text comes from the key message_ plus the _lang value, e.g. message_en;
            // without that key the raw message is returned untranslated, and a missing _lang makes
            // the key message_null.
            final String lang = params.get("_lang");
            final String msgKey = "message_" + lang;

            final String localized = params.get(msgKey);

            if (localized != null) {
                return localized;
            }

            return message;

        default:
            return activity.getEngine().translate(message);
        }
    }

    public static String getTitle(CommandHandler2 $this, PushNotificationType type, GameActivity activity, String title, Map<String, String> params) {

        switch (type) {

        case HOLIDAY_GIFT:
            int code = StringUtils.parseIntOrZero(params.get("holiday"));
            return activity.getEngine().translate(title, code);
        case TOURNAMENT_STARTED:
        case CLAN_TOURNAMENT_STARTED:

            int hpt = StringUtils.parseIntOrZero(params.get("hpt"));
            String carClassRaw = StringUtils.emptyIfNullOrEmpty(params.get("carClass"));

            // A positive hpt wins; otherwise the title is filled with the car class and the level
            // of the subClass race class.
            if(hpt > 0) {
                return activity.getEngine().translate(title, hpt);
            }

            RaceClass subClass = RaceClass.valueOf(StringUtils.emptyIfNullOrEmpty(params.get("subClass")));

            return activity.getEngine().translate(title, carClassRaw, subClass.getLevel());

        case CUSTOM:
            String lang = params.get("_lang");
            final String titleKey = "title_" + lang;

            String localized = params.get(titleKey);

            if (localized != null) {
                return localized;
            }

            return title;
        default:
            return activity.getEngine().translate(title);
        }
    }

    public static String getLanguage2(CommandHandler2 $this, GameActivity activity) {
        // A stored lang preference wins; otherwise the device locale's language code is used,
        // lowercased.
        return activity.getPrefs().getString("lang", StringUtils.toLowerCaseLocale(Locale.getDefault().getLanguage()));
    }

    public static long getUserId(CommandHandler2 $this, GameActivity activity) {
        // 0 means no stored user, which handlePush exempts from group filtering.
        return activity.getPrefs().getLong("userid", 0);
    }

    /**
     * One-shot check: true only when a refuel is pending and its stored time has passed, and the
     * pending flag is then cleared so the next call returns false. A missing refuelTime defaults
     * to now, which fails the strict comparison.
     */
    public static boolean consumeRefuel(CommandHandler2 $this, GameActivity activity) {

        final SharedPreferences prefs = activity.getPrefs();

        final long currentTime = DateTimeUtils.currentTimeMillis();

        final boolean isPending = prefs.getBoolean("refuel", false);
        final long refuelTime = prefs.getLong("refuelTime", currentTime);

        final boolean isAllowed = isPending && (currentTime > refuelTime);

        if (isAllowed) {
            prefs.edit().putBoolean("refuel", false).apply();
        }

        return isAllowed;
    }

    public static boolean consumeReturnRequest(CommandHandler2 $this, GameActivity activity) {

        final SharedPreferences prefs = activity.getPrefs();

        final boolean isPending = prefs.getBoolean("returnRequest", false);
        final long requestTime = prefs.getLong("returnRequestTime", DateTimeUtils.currentTimeMillis());

        long serverTime = prefs.getLong("server_time", DateTimeUtils.currentTimeMillis());

        final long delta = serverTime - requestTime;

        // Uses the last stored server time, not the device clock: a request stored at time T is
        // released once server_time exceeds T by more than 259200000 ms, and exactly three days is
        // not enough.
        final long threeDaysMs = 86400000L * 3;

        final boolean isAllowed = isPending && (delta > threeDaysMs);

        if (isAllowed) {
            prefs.edit().putBoolean("returnRequest", false).apply();
        }

        return isAllowed;
    }

    /**
     * Only the tournament, clan tournament and fuel types have switches, each on by default.
     */
    public static boolean isPushEnabled(CommandHandler2 $this, PushNotificationType type, GameActivity activity) {

        final SharedPreferences prefs = activity.getPrefs();

        switch (type) {
        case TOURNAMENT_STARTED:
            return prefs.getBoolean("tournamentPushes", true);
        case CLAN_TOURNAMENT_STARTED:
            return prefs.getBoolean("clanTournamentPushes", true);
        case FULL_FUEL:
            return prefs.getBoolean("fuelPushes", true);
        default:
            return true;
        }
    }

    public static void handlePush(CommandHandler2 $this, EventSink3 sink, Map data) {

        GameActivity activity = GameActivity.getInstance();

        final boolean isDebugPush = "true".equals(data.get("debug"));
        final boolean isDebugBuild = SRConfig.DEBUG;

        // Debug pushes reach only debug builds and normal pushes only release builds.
        if (isDebugPush != isDebugBuild) {
            return;
        }

        final String version = (String) data.get("version");

        final String version2 = (String) data.get("isVersionIgnored");

        final boolean isIgnored = Boolean.parseBoolean(version2);

        // An unaccepted version still passes when isVersionIgnored is "true" in any letter case.
        if (!$this.isVersionAccepted(version) && !isIgnored) {
            return;
        }

        // Saved before the type checks, so pushes dropped later still update the server_time that
        // consumeReturnRequest reads.
        final String serverTimeRaw = (String) data.get("server_time");

        if (!StringUtils.isNullOrEmpty(serverTimeRaw)) {
            long serverTime = Long.parseLong(serverTimeRaw);
            activity.getPrefs().edit().putLong("server_time", serverTime).apply();
        }

        final String typeRaw = StringUtils.emptyIfNullOrEmpty((String) data.get("type"));

        PushNotificationType type = null;

        // An empty or unknown type makes valueOf throw and silently ends handling.
        try {
            type = PushNotificationType.valueOf(typeRaw);
        } catch (Exception ignored) {
            return;
        }

        if (!$this.isPushEnabled(type, activity)) {
            return;
        }

        final long myId = $this.getUserId(activity);

        // Only the users of the selected group receive the push
        if (myId != 0) {

            int groupCount = StringUtils.parseIntOrZero((String) data.get("groupCount"));
            int groupIndex = StringUtils.parseIntOrZero((String) data.get("groupIndex"));

            // A missing or zero groupCount means one group, which everyone passes and which avoids
            // dividing by zero; e.g. count 3 with index 1 admits user 7, since 7 % 3 = 1.
            if (groupCount == 0) {
                groupCount = 1;
                groupIndex = 0;
            }

            if ((myId % groupCount) != groupIndex) {
                return;
            }
        }

        // _lang must be in the map before the title and message are built, because the CUSTOM
        // branches read it from these params.
        data.put("_lang", $this.getLanguage(activity));
        data.put("_push_type_allowed", String.valueOf($this.isAllowedForType(type, activity)));

        final String title = (String) data.get("title");
        final String message = (String) data.get("message");

        final String capt = $this.getTitle(type, activity, title, data);
        final String msg = $this.getMessage(type, activity, message, data);

        sink.showNotification(capt, msg, data);
    }
}
