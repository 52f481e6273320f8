/*
 * Mutable pair of a user profile and a RaceOutcome exposed as tuning, with public fields and plain
 * getters.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class PlayerVehiclePair {
    public UserInfo profile;
    public RaceOutcome tuning;

    public PlayerVehiclePair(UserInfo profile, RaceOutcome tuning) {
        this.profile = profile;
        this.tuning = tuning;
    }

    public UserInfo getProfile() {
        return profile;
    }

    public RaceOutcome getTuning() {
        return tuning;
    }
}
