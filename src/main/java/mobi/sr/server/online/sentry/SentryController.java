package mobi.sr.server.online.sentry;

import io.sentry.Sentry;
import io.sentry.context.Context;
import io.sentry.event.Breadcrumb;
import io.sentry.event.BreadcrumbBuilder;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;
import io.sentry.event.UserBuilder;
import io.sentry.event.interfaces.ExceptionInterface;

import engine.game.common.log.Log;

import java.util.HashMap;
import java.util.Map;

import mobi.briderix.common.exception.GameException;
import mobi.sr.server.online.config.OnlineServerConfig;

/**
 * Работа с Sentry.io
 */
public class SentryController {

	private static final String TAG = SentryController.class.getSimpleName();

	/**
	 * Read once when the class loads. Every public entry point returns early while it is false.
	 */
	private static final boolean isLogged = OnlineServerConfig.SENTRY_LOG;

	/**
	 * Created only in init() and only when logging is on. The helpers that use it run only after
	 * the isLogged checks. The clan helpers build their own map per call, so ClanTag and ClanId
	 * are not carried over between players.
	 */
	private static HashMap<String, Object> userData;

	/**
	 * Если надо просто отладочное сообщение
	 */
	public static void breadcrumb(String text) {
		if (!isLogged) {
			return;
		}
		final Context context = Sentry.getContext();
		BreadcrumbBuilder event = new BreadcrumbBuilder();
		// Null or empty text is sent as "EMPTY".
		event.setMessage(text == null ? "EMPTY" : text.isEmpty() ? "EMPTY" : text);
		event.setLevel(Breadcrumb.Level.INFO);
		context.recordBreadcrumb(event.build());
	}

	/**
	 * Перехваченное исключение
	 */
	private static void captureException(Exception ex, Event.Level level) {
		EventBuilder event = new EventBuilder();
		event.withMessage(ex.getMessage());
		event.withLevel(level);
		event.withSentryInterface(new ExceptionInterface(ex));
		Sentry.capture(event);
	}

	/**
	 * Отправка в sentry информации о том, что нашли хаксы в финиш-параметрах
	 */
	public static void captureFinishParamsHack(HackException exception, OnlinePlayer target, FinishParamsValues values,
			long hackCounter) {
		if (!isLogged) {
			return;
		}
		Context context = getClearContext(target);
		context.addExtra("raceType", values.getRaceType());
		context.addExtra("hackCounter", hackCounter);

		for (Map.Entry<String, String> param : values.getValues()
				.entrySet()) {
			context.addExtra(param.getKey(), param.getValue());
		}

		captureException(exception, Event.Level.WARNING);
	}

	/**
	 * Запись в Sentry о найденном читерстве.
	 */
	public static void captureGuardedValueHack(HackException exception, OnlinePlayer player,
			String guardedValueName, long hackCounter) {

		if (!isLogged) {
			return;
		}

		Context context = getClearContext(player);
		context.addExtra("guardedValueName", guardedValueName);
		context.addExtra("hackCounter", hackCounter);

		SentryController.captureException(exception, Event.Level.WARNING);
	}

	/**
	 * Запись в Sentry о найденном взломе
	 */
	public static void captureHackException(HackException exception, OnlinePlayer player) {
		// The stack trace is printed in debug mode even when Sentry logging is off.
		if (OnlineServerConfig.DEBUG) {
			exception.printStackTrace();
		}

		if (!isLogged) {
			return;
		}

		// Called only to reset the context and attach the player's user data. The returned context
		// is not needed. player must be non-null.
		getClearContext(player);
		captureException(exception, Event.Level.WARNING);
	}

	/**
	 * Регистрация события, произошедшего с сервером
	 *
	 * @param event  - произошедшее событие
	 * @param sender - объект, инициатор события. Можно передать null, тогда в поле sender
	 *               сентри будет значение EMPTY
	 */
	public static void serverEvent(final ServerEvent event, final Object sender, final String... context) {

		if (!isLogged || event == null) {
			return;
		}

		if (event.isRecordBreadcrumb()) {
			breadcrumb(event.getDescription());
		}
		Context contextSentry = getClearContext();
		// field
		contextSentry.addExtra("sender", sender == null ? "EMPTY" : sender.toString());
		// Extra context comes as key/value pairs: ("map", "1", "mode", "race") gives map=1 and
		// mode=race.
		if(context != null && context.length != 0) {
			int fieldCount = context.length;
			// An odd count throws after the breadcrumb and the sender field are already set, so
			// nothing is captured.
			if(fieldCount % 2 != 0) {
				throw new IllegalArgumentException("Нечётное количество параметров !");
			}
			for(int i = 0; i < (fieldCount / 2); i++) {
				contextSentry.addExtra(context[i * 2], context[i * 2 + 1]);
			}
		}

		// capture
		if (event.isCapture()) {
			final String description = event.getDescription();
			Sentry.capture(description == null ||
					description.isEmpty() ? "EMPTY" : description);
		}
	}

	/**
	 * Запись в sentry описание возникшей ошибки
	 */
	public static void exception(Exception exception) {
		if (OnlineServerConfig.DEBUG) {
			exception.printStackTrace();
		}

		if (!isLogged) {
			return;
		}

		Context context = getClearContext();
		if (exception instanceof GameException) {
			GameException mrsException = (GameException) exception;

			// Such exceptions with isCritical() false are dropped, even though the context was already
			// reset.
			if (!mrsException.isCritical()) {
				return;
			}
			context.addExtra("ERROR_MESSAGE", mrsException.getErrorMessage());
			context.addExtra("ERROR_DESCRIPTION", mrsException.getErrorDescription());
			context.addExtra("ERROR_LEVEL", mrsException.getErrorLevel().toString());
			// These go out at INFO level with their error fields. Any other exception goes out at
			// ERROR.
			captureException(exception, Event.Level.INFO);
		} else {
			captureException(exception, Event.Level.ERROR);
		}
	}

	/**
	 * Сборос параметров, общих для всех сообщений
	 */
	private static Context getClearContext() {
		Context context = Sentry.getContext();
		context.clearExtra();
		context.clearTags();
		context.clearUser();
		return context;
	}

	public static void exception(Exception exception, OnlinePlayer player) {

		// Without a player the event carries no user or clan data.
		if (player == null) {
			exception(exception);
		} else {
			exception(exception, player.getId(), player.getClanTag());
		}
	}


	/**
	 * Запись в sentry описание возникшей ошибки
	 */
	public static void exception(Exception exception, long userId, ClanTag clanTag) {
		if (OnlineServerConfig.DEBUG) {
			exception.printStackTrace();
		}

		if (!isLogged) {
			return;
		}

		Context context = getClearContext(userId, clanTag);
		if (exception instanceof GameException) {
			GameException mrsException = (GameException) exception;

			if (!mrsException.isCritical()) {
				return;
			}
			context.addExtra("ERROR_MESSAGE", mrsException.getErrorMessage());
			context.addExtra("ERROR_DESCRIPTION", mrsException.getErrorDescription());
			context.addExtra("ERROR_LEVEL", mrsException.getErrorLevel().toString());
			captureException(exception, Event.Level.INFO);
		} else {
			captureException(exception, Event.Level.ERROR);
		}

	}

	private static Context getClearContext(long userId, ClanTag clanTag) {
		final Context context = getClearContext();
		final HashMap<String, Object> userData = new HashMap<>(4);

		userData.put("ClanTag", ClanTag.tagOf(clanTag));
		userData.put("ClanId", ClanTag.clanIdOf(clanTag));

		UserBuilder user = new UserBuilder();
		user.setId(ClanTag.userIdOf(userId));
		user.setUsername(ClanTag.userNameOf(clanTag));
		user.setData(userData);

		context.setUser(user.build());
		return context;
	}

	private static Context getClearContext(OnlinePlayer player) {
		// Read before the reset, so a null player throws here before the context is touched.
		final ClanTag clanTag = player.getClanTag();

		final Context context = getClearContext();
		final HashMap<String, Object> userData = new HashMap<>(4);

		userData.put("ClanTag", ClanTag.tagOf(clanTag));
		userData.put("ClanId", ClanTag.clanIdOf(clanTag));

		UserBuilder user = new UserBuilder();
		user.setId(ClanTag.userIdOf(player.getId()));
		user.setUsername(ClanTag.userNameOf(clanTag));
		user.setData(userData);

		context.setUser(user.build());
		return context;
	}


	/**
	 * Контекст пользователя без данных клана
	 */
	private static Context getClearContext(long userId) {
		final Context context = getClearContext();
		// Only clears the shared map, which no helper fills. No map is attached to this user.
		userData.clear();

		UserBuilder user = new UserBuilder();
		user.setId(ClanTag.userIdOf(userId));
		user.setUsername("EMPTY");

		context.setUser(user.build());
		return context;
	}

	public static void init() {

		Log.info(TAG, "init: "  + isLogged);

		if (!isLogged) {
			return;
		}

		// userData is created after this. It must exist before getClearContext(long) clears it.
		Sentry.init(OnlineServerConfig.SERVER_DSN);

		Sentry.getStoredClient().setRelease(String.valueOf(OnlineServerConfig.CLIENT_VERSION));
		Sentry.getStoredClient().setEnvironment(String.valueOf(OnlineServerConfig.ENVIRONMENT));

		userData = new HashMap<>(4);

		// Passed with no sender, so the sender field reads "EMPTY".
		serverEvent(ServerEvent.SERVER_INIT_START,null);

		Log.info(TAG, "Sentry initialized");
	}

}
