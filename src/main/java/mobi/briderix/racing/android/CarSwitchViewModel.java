/*
 * Loads a user's profile through an async cache and exposes observable ready and loading flags to
 * a profile view. switchCar raises the loading state. The load callback sets the ready flag from a
 * visibility check between the current user and the loaded profile, stores the profile in the
 * inherited tracker and clears the loading state. isMenuEnabled reports false and trackStartCar
 * does nothing while the shared loading counter is active.
 */
package mobi.briderix.racing.android;

public class CarSwitchViewModel extends BaseTrackActions
{
    public final RelationChecker repository;
    public final StateHolder3<Boolean> readyFlag = new ObservableState<>(Boolean.FALSE, 1);
    public final StateHolder3<Boolean> loadingFlag = new ObservableState<>(Boolean.FALSE, 1);
    public final User user;
    public final AsyncCache<Long, ProfileModel.Builder> carCache;

    public CarSwitchViewModel(final User user, final RelationChecker repository, final AsyncCache<Long, ProfileModel.Builder> carCache, final EventBus eventBus)
    {
        super(eventBus, CacheHolder.getCached()::isChecked);
        this.user = user;
        this.repository = repository;
        this.carCache = carCache;
        this.tracker.setEnabled(false);
    }

    public void switchCar(final long userId)
    {
        // The loading counter and flag are raised before the request and lowered in the callback;
        // if the callback never runs, both stay raised and isMenuEnabled stays false.
        loadingSubject.add(1);
        loadingFlag.set(true);
        this.carCache.load(userId, profile -> {
            // Ready means the current user may see this profile, judged from the current user's
            // id, the profile owner's id and the profile's preferences.
            readyFlag.set(repository.canSee(user.getId(), profile.getUserInfo().getId(), profile.getPreferences()));
            tracker.setProfile(profile);
            loadingSubject.remove(1);
            loadingFlag.set(false);
        });
    }

    public StateHolder4<Boolean> getReadyState()
    {
        return this.readyFlag;
    }

    /**
     * Returns the loaded profile's user id, or -1 when no profile has been loaded yet.
     */
    public long getCurrentCarId()
    {
        final ProfileModel profile = this.tracker.getProfile();
        if (profile == null) {
            return -1L;
        }
        return profile.getUserInfo().getId();
    }

    public StateHolder4<Boolean> isLoading()
    {
        return this.loadingFlag;
    }

    public User getUser()
    {
        return user;
    }

    public ProfileTracker getProfileData()
    {
        return this.tracker;
    }

    /**
     * The menu is offered only on a loaded profile of another user.
     */
    public boolean isMenuVisible()
    {
        final ProfileModel profile = this.tracker.getProfile();
        return profile != null && profile.getUserInfo().getId() != user.getId();
    }

    /**
     * The menu is usable only while the profile is visible to the current user and no load is
     * pending.
     */
    public boolean isMenuEnabled()
    {
        return readyFlag.get() && !loadingSubject.isActive();
    }

    public void trackStartCar()
    {
        // Ignored while a load is pending, so it never acts on a profile that is about to be
        // replaced.
        if (loadingSubject.isActive()) {
            return;
        }
        final ProfileModel profile = tracker.getProfile();
        if (profile != null) {
            // Registers a page switch with priority 2, carrying the profile's user id and the id
            // of its car descriptor.
            listener.createInstance(ClassBoundConfig.class)
                    .setConfigClass(PageSwitcherView.class)
                    .setAction(new ParamsBuilder()
                            .setPriority(2)
                            .put("user_id", profile.getUserInfo().getId())
                            .put("start_car_id", profile.getCarSafe().getDescriptor().getId())
                    ).registerSelf();
        }
    }

    public void onUserIdArrived(final DataBundle pack)
    {
        final long userId = pack.getLongOrDefault("user_id", -1L);
        // -1 is the default returned for a missing user_id key, so bundles without that key are
        // ignored.
        if (userId == -1L) {
            return;
        }
        this.switchCar(userId);
    }
}
