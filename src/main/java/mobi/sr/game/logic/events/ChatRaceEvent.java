/*
 * Pairs a user's info with a race result; both are set only in the constructor and read back
 * through getters.
 */
package mobi.sr.game.logic.events;

import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.user.UserInfo;

public class ChatRaceEvent {

    private UserInfo info;
    private RaceResult result;

    public ChatRaceEvent( UserInfo info, RaceResult result){
        this.info = info;
        this.result = result;
    }

    public UserInfo getInfo() {
        return info;
    }

    public RaceResult getResult() {
        return result;
    }
}
