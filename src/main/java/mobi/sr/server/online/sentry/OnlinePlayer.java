package mobi.sr.server.online.sentry;

/**
 * Игрок, о котором SentryController пишет событие: его id и клан.
 */
public interface OnlinePlayer {

	long getId();

	ClanTag getClanTag();
}
