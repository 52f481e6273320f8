package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

/**
 * A team member's page as ClanService.fetchPage answers it: the member's profile and the car the
 * member races with. Either is null when the server did not send it.
 */
public class PageResult {
    public final UserInfo user;
    public final ScalableTarget car;

    public PageResult(UserInfo user, ScalableTarget car) {
        this.user = user;
        this.car = car;
    }

    public UserInfo getUser() {
        return user;
    }

    public ScalableTarget getCar() {
        return car;
    }
}
