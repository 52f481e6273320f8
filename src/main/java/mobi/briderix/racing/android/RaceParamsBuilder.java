package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

/**
 * What a profile card shows: the player, the player's car (null when there is none), and for top
 * lists the best time and the rating. Setters return this for chaining.
 */
public class RaceParamsBuilder implements ClanPanelView {
    public UserInfo user;
    public ScalableTarget car;
    public float time;
    /**
     * -1 means no rating is shown.
     */
    public int rating = -1;

    public RaceParamsBuilder setUser(UserInfo user) {
        this.user = user;
        return this;
    }

    public RaceParamsBuilder setCar(ScalableTarget car) {
        this.car = car;
        return this;
    }

    public RaceParamsBuilder setTime(float time) {
        this.time = time;
        return this;
    }

    public RaceParamsBuilder setRating(int rating) {
        this.rating = rating;
        return this;
    }

    @Override
    public UserInfo getValue() {
        return user;
    }

    @Override
    public ScalableTarget getSource() {
        return car;
    }

    public float getTime() {
        return time;
    }

    public int getRating() {
        return rating;
    }
}
