/*
 * Splits a loaded profile into separate observable values so each panel can watch only its own
 * part. Impl keeps the profile passed to setProfile and copies its pieces into ObservableState
 * holders. The getters return those same holder objects on every call, typed as StateHolder4, so a
 * listener attached once sees every later profile and every clear.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

/**
 * The tracked profile, split into one observable value per profile panel: the car, the user, the
 * championship badge, the team rank, the VIP and premium cards and the three counters.
 */
public interface ProfileTracker {

    /**
     * The raw profile; the holders below are the parts that panels subscribe to.
     */
    ProfileModel getProfile();

    StateHolder4<ScalableTarget> getTargetHolder();

    StateHolder4<UserInfo> getUserInfo();

    StateHolder4<ChampionshipResult> getChampionships();

    StateHolder4<Tier> getTeamCompetitions();

    /**
     * In Impl this is the VIP flag.
     */
    StateHolder4<Boolean> getLeft();

    /**
     * In Impl this is the premium state.
     */
    StateHolder4<PremiumStateStore> getRight();

    StateHolder4<Integer> getResetCount();

    StateHolder4<Integer> getAchievements();

    StateHolder4<Integer> getCarCount();

    /**
     * Holds the last profile set and pushes its parts into the holders. Until a profile is set,
     * every holder is null.
     */
    class Impl implements ProfileTracker {
        public final FunctionHolder<Boolean> trackPredicate;
        public boolean enabled = true;
        public ProfileModel profile;

        public final ObservableState<ScalableTarget> target = new ObservableState<>(null, 1);
        public final ObservableState<UserInfo> userInfo = new ObservableState<>(null, 1);
        public final ObservableState<ChampionshipResult> championship = new ObservableState<>(null, 1);
        public final ObservableState<Tier> teamRank = new ObservableState<>(null, 1);
        public final ObservableState<Boolean> vip = new ObservableState<>(null, 1);
        public final ObservableState<PremiumStateStore> premium = new ObservableState<>(null, 1);
        public final ObservableState<Integer> resets = new ObservableState<>(null, 1);
        public final ObservableState<Integer> achievements = new ObservableState<>(null, 1);
        public final ObservableState<Integer> cars = new ObservableState<>(null, 1);

        public Impl(FunctionHolder<Boolean> trackPredicate) {
            this.trackPredicate = trackPredicate;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * A null profile clears every holder.
         */
        public void setProfile(ProfileModel profile) {
            // Stored before any holder changes, so a listener that runs during the set calls below
            // and reads getProfile already gets this profile, or null when clearing.
            this.profile = profile;
            // Clearing nulls each holder one by one, since a null profile has no parts to read.
            if (profile == null) {
                target.set(null);
                userInfo.set(null);
                championship.set(null);
                teamRank.set(null);
                vip.set(null);
                premium.set(null);
                achievements.set(null);
                cars.set(null);
                return;
            }
            target.set(profile.getCarSafe());
            userInfo.set(profile.getUserInfo());
            championship.set(profile.getUserDetails());
            TeamSeasonData season = profile.getGarage();
            // Missing season data maps to Tier.NONE rather than null, so a panel can tell a loaded
            // profile without a rank (NONE) apart from no profile at all (null).
            teamRank.set(season == null ? Tier.NONE : season.getHistoryRank());
            // The VIP flag and the premium state feed getLeft and getRight respectively.
            vip.set(profile.isVip());
            premium.set(profile.getPremiumState());
            achievements.set(profile.getUnlockedAchievements());
            cars.set(profile.getCarsInGarage());
        }

        @Override
        public ProfileModel getProfile() {
            // The last profile set, which may be null.
            return profile;
        }

        @Override
        public StateHolder4<ScalableTarget> getTargetHolder() {
            return target;
        }

        @Override
        public StateHolder4<UserInfo> getUserInfo() {
            return userInfo;
        }

        @Override
        public StateHolder4<ChampionshipResult> getChampionships() {
            return championship;
        }

        @Override
        public StateHolder4<Tier> getTeamCompetitions() {
            return teamRank;
        }

        @Override
        public StateHolder4<Boolean> getLeft() {
            return vip;
        }

        @Override
        public StateHolder4<PremiumStateStore> getRight() {
            return premium;
        }

        @Override
        public StateHolder4<Integer> getResetCount() {
            return resets;
        }

        @Override
        public StateHolder4<Integer> getAchievements() {
            return achievements;
        }

        @Override
        public StateHolder4<Integer> getCarCount() {
            return cars;
        }
    }
}
