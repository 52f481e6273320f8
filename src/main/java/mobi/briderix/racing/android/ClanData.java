/*
 * Read and write contract for a clan's summary data, so callers can fill or read different clan
 * models through one type; balance can only be set through it.
 */
package mobi.briderix.racing.android;

/**
 * Интерфейс для моделей данных информации о клане.
 */
public interface ClanData {

    int getMemberCount();
    String getTag();
    long getLeaderId();

    void setMemberCount(int memberCount);
    void setTag(String tag);
    void setClanId(long clanId);
    void setLeaderId(long leaderId);
    void setRank(int rank);
    void setLang(Language lang);

    int getRank();
    OpenState getOpenState();
    Language getLang();
    String getName();
    int getLevel();
    long getClanId();

    void setBalance(long balance);
    void setLevel(int level);
    void setOpenState(OpenState openState);
    void setName(String name);
}
