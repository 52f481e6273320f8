package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

/**
 * Posted on the event bus when the user picks a friend's info entry in the friends list.
 */
public class ShowUserInfoEvent {
    public final UserInfo user;

    public ShowUserInfoEvent(UserInfo user) {
        this.user = user;
    }

    public UserInfo getUser() {
        return user;
    }
}
