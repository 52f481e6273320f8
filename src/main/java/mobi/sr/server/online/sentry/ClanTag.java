package mobi.sr.server.online.sentry;

/**
 * Имя игрока и его клан, как их пишет в Sentry SentryController. Пустые поля пишутся как "EMPTY".
 */
public class ClanTag {

	private static final String EMPTY = "EMPTY";

	private final long clanId;
	private final String tag;
	private final String userName;

	public ClanTag(long clanId, String tag, String userName) {
		this.clanId = clanId;
		this.tag = tag;
		this.userName = userName;
	}

	/** Тег клана; "EMPTY" без тега или без клана. */
	public static String tagOf(ClanTag clanTag) {
		return clanTag == null ? EMPTY : orEmpty(clanTag.tag);
	}

	/** Идентификатор клана; "EMPTY" без клана. */
	public static String clanIdOf(ClanTag clanTag) {
		return clanTag == null || clanTag.clanId <= 0 ? EMPTY : String.valueOf(clanTag.clanId);
	}

	/** Имя игрока; "EMPTY" без имени. */
	public static String userNameOf(ClanTag clanTag) {
		return clanTag == null ? EMPTY : orEmpty(clanTag.userName);
	}

	/** Идентификатор игрока в виде строки для Sentry. */
	public static String userIdOf(long userId) {
		return String.valueOf(userId);
	}

	private static String orEmpty(String value) {
		return value == null || value.isEmpty() ? EMPTY : value;
	}
}
