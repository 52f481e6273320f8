/*
 * Event pairing a user's info with a race result; both are stored as given and exposed by getters.
 */
package mobi.sr.game.ui.notify.events;

import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.user.UserInfo;

public class OnChatRaceEvent {

    private UserInfo info;
    private RaceResult result;

    public OnChatRaceEvent(UserInfo info, RaceResult result) {
        this.info = info;
        this.result = result;
    }

    public RaceResult getResult() {
        return result;
    }

    public UserInfo getInfo() {
        return info;
    }

}
