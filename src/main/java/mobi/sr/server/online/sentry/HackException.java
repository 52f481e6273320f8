package mobi.sr.server.online.sentry;

/**
 * Найденный взлом или читерство игрока (сообщается в Sentry с уровнем WARNING).
 */
public class HackException extends Exception {

	public HackException(String message) {
		super(message);
	}
}
