package mobi.sr.server.online.sentry;

import f.c.b;
import f.c.k.a;
import f.c.n.c_2;
import f.c.n.d_2;
import f.c.n.g_2;

import j.a.b.c.e_2;
import j.b.d.l0.h_2;

import java.util.HashMap;
import java.util.Map;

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
	 * Created only in init() and only when logging is on. The helpers that fill it run only after
	 * the isLogged checks. It is shared by all calls, so ClanTag and ClanId stay from the last
	 * player until they are overwritten or cleared.
	 */
	private static HashMap<String, Object> userData;

	/**
	 * Если надо просто отладочное сообщение
	 */
	public static void breadcrumb(String text) {
		if (!isLogged) {
			return;
		}
		final a context = b.c();
		f.c.n.b event = new f.c.n.b();
		// Null or empty text is sent as "EMPTY".
		event.c(text == null ? "EMPTY" : text.isEmpty() ? "EMPTY" : text);
		event.b(f.c.n.a.a_2.INFO);
		context.j(event.a());
	}

	/**
	 * Перехваченное исключение
	 */
	private static void captureException(Exception ex, c_2.a level) {
		d_2 event = new d_2();
		event.k(ex.getMessage());
		event.j(level);
		event.n(new f.c.n.i.b(ex));
		b.a(event);
	}

	/**
	 * Отправка в sentry информации о том, что нашли хаксы в финиш-параметрах
	 */
	public static void captureFinishParamsHack(e_2 exception, j.b.d.l0.e_2 target, j.b.d.g0.c_2 values,
			long hackCounter) {
		if (!isLogged) {
			return;
		}
		a context = getClearContext(target);
		context.a("raceType", values.a());
		context.a("hackCounter", hackCounter);

		for (Map.Entry<String, String> param : values.b()
				.entrySet()) {
			context.a(param.getKey(), param.getValue());
		}

		captureException(exception, c_2.a.WARNING);
	}

	/**
	 * Запись в Sentry о найденном читерстве.
	 */
	public static void captureGuardedValueHack(e_2 exception, j.b.d.l0.e_2 player,
			String guardedValueName, long hackCounter) {

		if (!isLogged) {
			return;
		}

		a context = getClearContext(player);
		context.a("guardedValueName", guardedValueName);
		context.a("hackCounter", hackCounter);

		SentryController.captureException(exception, c_2.a.WARNING);
	}

	/**
	 * Запись в Sentry о найденном взломе
	 */
	public static void captureHackException(e_2 exception, j.b.d.l0.e_2 player) {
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
		captureException(exception, c_2.a.WARNING);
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
		a contextSentry = getClearContext();
		// field
		contextSentry.a("sender", sender == null ? "EMPTY" : sender.toString());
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
				contextSentry.a(context[i * 2], context[i * 2 + 1]);
			}
		}

		// capture
		if (event.isCapture()) {
			final String description = event.getDescription();
			b.b(description == null ||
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

		a context = getClearContext();
		if (exception instanceof j.a.b.c.c_2) {
			j.a.b.c.c_2 mrsException = (j.a.b.c.c_2) exception;

			// Such exceptions with q() false are dropped, even though the context was already
			// reset.
			if (!mrsException.q()) {
				return;
			}
			context.a("ERROR_MESSAGE", mrsException.j());
			context.a("ERROR_DESCRIPTION", mrsException.f());
			context.a("ERROR_LEVEL", mrsException.g().toString());
			// These go out at INFO level with their error fields. Any other exception goes out at
			// ERROR.
			captureException(exception, c_2.a.INFO);
		} else {
			captureException(exception, c_2.a.ERROR);
		}
	}

	/**
	 * Сборос параметров, общих для всех сообщений
	 */
	private static a getClearContext() {
		a context = b.c();
		context.c();
		context.b();
		context.d();
		return context;
	}

	public static void exception(Exception exception, j.b.d.l0.e_2 player) {

		// Without a player the event carries no user or clan data.
		if (player == null) {
			exception(exception);
		} else {
			exception(exception, player.getId(), player.C0());
		}
	}


	/**
	 * Запись в sentry описание возникшей ошибки
	 */
	public static void exception(Exception exception, long userId, h_2 clanTag) {
		if (OnlineServerConfig.DEBUG) {
			exception.printStackTrace();
		}

		if (!isLogged) {
			return;
		}

		a context = getClearContext(userId, clanTag);
		if (exception instanceof j.a.b.c.c_2) {
			j.a.b.c.c_2 mrsException = (j.a.b.c.c_2) exception;

			if (!mrsException.q()) {
				return;
			}
			context.a("ERROR_MESSAGE", mrsException.j());
			context.a("ERROR_DESCRIPTION", mrsException.f());
			context.a("ERROR_LEVEL", mrsException.g().toString());
			captureException(exception, c_2.a.INFO);
		} else {
			captureException(exception, c_2.a.ERROR);
		}

	}

	private static a getClearContext(long userId, h_2 clanTag) {
		final a context = getClearContext();

		userData.put("ClanTag", j.a.b.j.a.b(clanTag));
		userData.put("ClanId", j.a.b.j.a.a(clanTag));

		g_2 user = new g_2();
		user.c(j.a.b.j.a.c(userId));
		user.e(j.a.b.j.a.d(clanTag));
		user.b(userData);

		context.l(user.a());
		return context;
	}

	private static a getClearContext(j.b.d.l0.e_2 player) {
		// Read before the reset, so a null player throws here before the context is touched.
		final h_2 clanTag = player.C0();

		final a context = getClearContext();

		userData.put("ClanTag", j.a.b.j.a.b(clanTag));
		userData.put("ClanId", j.a.b.j.a.a(clanTag));

		g_2 user = new g_2();
		user.c(j.a.b.j.a.c(player.getId()));
		user.e(j.a.b.j.a.d(clanTag));
		user.b(userData);

		context.l(user.a());
		return context;
	}


	/**
	 * Контекст пользователя без данных клана
	 */
	private static a getClearContext(long userId) {
		final a context = getClearContext();
		// Clears the shared map so clan fields from an earlier player are not carried over. No map
		// is attached to this user.
		userData.clear();

		g_2 user = new g_2();
		user.c(j.a.b.j.a.c(userId));
		user.e("EMPTY");

		context.l(user.a());
		return context;
	}

	public static void init() {

		j.b.b.e.b.n(TAG, "init: "  + isLogged);

		if (!isLogged) {
			return;
		}

		// userData is created after this. It must exist before any capture that attaches user
		// data.
		b.g(OnlineServerConfig.SERVER_DSN);

		b.e().m(String.valueOf(OnlineServerConfig.CLIENT_VERSION));
		b.e().l(String.valueOf(OnlineServerConfig.ENVIRONMENT));

		userData = new HashMap<>(4);

		// Passed with no sender, so the sender field reads "EMPTY".
		serverEvent(ServerEvent.SERVER_INIT_START,null);

		j.b.b.e.b.l(TAG, "Sentry initialized");
	}

}
