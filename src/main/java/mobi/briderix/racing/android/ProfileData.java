/*
 * Describes a user's profile values: name, level, title, rating, coins, gems, experience and
 * score. It also has setters for balance, score, rank, experience and clan invite settings.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public interface ProfileData {

    UserInfo getState();

    String getName();

    int getLevel();

    String getTitle();

    long getRating();

    long getCoins();

    long getGems();

    int getCount();

    long getExperience();

    void setBalance(long coins);

    long getScore();

    void setScore(long score);

    void setRank(long rank);

    void setExperience(long experience);

    ClanRequestType getSettings();

    void setSettings(ClanRequestType inviteSettings);
}
