package mobi.sr.logic.user;

import mobi.sr.logic.race.RaceResult;

public interface IUserListener {

    /**
     * Receives a LevelUpAward; the implementation decides how to handle it.
     */
    void onAward(LevelUpAward award);

    /**
     * Receives the result of a race another user ran against this one from the chat.
     */
    void onChatRace(UserInfo userInfo, RaceResult result);

}
