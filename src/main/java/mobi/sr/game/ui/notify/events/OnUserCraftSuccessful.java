/*
 * Event describing a successful craft by a user, filled through chained setters after the
 * no-argument constructor. Each setter returns this, so the calls can be chained. Fields not set
 * keep their defaults: -1 for the ids and clan, an empty string for the name and clan tag, and 0
 * for the upgrade type. Readers can treat these defaults as not provided.
 */
package mobi.sr.game.ui.notify.events;

/** Событие крафта новой детали у ююзера. Детали требуется установить мановар и через акцессорс сетеров
 *
 */
public class OnUserCraftSuccessful {
    /**
     * -1 marks an id that was not set.
     */
    private long userID = -1;
    private String userName = "";
    private long userClan = -1;
    private String clanTag = "";
    private long upgradeID = -1;
    private int upgradeType = 0;


    public OnUserCraftSuccessful() {
    }

    public OnUserCraftSuccessful setUserID(long userID) {
        this.userID = userID;
        return this;
    }

    public OnUserCraftSuccessful setUserClan(long userClan) {
        this.userClan = userClan;
        return this;
    }

    public OnUserCraftSuccessful setUpgradeID(long upgradeID) {
        this.upgradeID = upgradeID;
        return this;
    }

    public OnUserCraftSuccessful setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
        return this;
    }

    public OnUserCraftSuccessful setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public OnUserCraftSuccessful setClanTag(String clanTag) {
        this.clanTag = clanTag;
        return this;
    }

    public long getUserID() {
        return userID;
    }

    public long getUserClan() {
        return userClan;
    }

    public long getUpgradeID() {
        return upgradeID;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public String getUserName() {
        return userName;
    }

    public String getClanTag() {
        return clanTag;
    }
}
