package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

/**
 * Posted on the event bus after the friends' user info cache changed. userInfo is the entry that
 * changed, or null when the whole cache was refreshed.
 */
public class UserInfoCacheUpdateEvent {
    public final UserInfo userInfo;

    public UserInfoCacheUpdateEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
