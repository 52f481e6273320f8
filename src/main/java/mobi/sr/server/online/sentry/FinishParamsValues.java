package mobi.sr.server.online.sentry;

import java.util.Map;

/**
 * Проверенные финиш-параметры гонки: тип гонки и значения, в которых нашли взлом.
 */
public interface FinishParamsValues {

	Object getRaceType();

	Map<String, String> getValues();
}
