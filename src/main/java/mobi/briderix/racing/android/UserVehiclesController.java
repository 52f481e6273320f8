/*
 * Binds a tracker to the current user's tuning profile and runs car, code and settings actions
 * through the game session. update attaches to the user from userProvider, writes the tuning state
 * and registers a profile listener that republishes it. Each action first checks that the provider
 * still returns the bound user, then calls the session, then refreshes the parts of tuningState it
 * changed and pushes it to the tracker. dispose detaches the listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Collection;

public class UserVehiclesController extends BaseTrackActions implements Disposable {


    /**
     * Set by update and cleared by releaseListener; actions compare it with userProvider by
     * identity.
     */
    public User currentUser;
    /**
     * A single builder reused for the controller's lifetime; every push to the tracker sends this
     * same object.
     */
    public final ProfileModel.Builder tuningState = new ProfileModel.Builder();
    public final ResultCallback5<User> userProvider;
    /**
     * Handle to the listener on the current user's profile data, kept so that it can be removed
     * later.
     */
    public ItemSettings.Listener registration;

    /**
     * Enables the tracker and binds to the provider's current user straight away, so a newly built
     * controller already has a profile.
     */
    public UserVehiclesController(EventBus c, ResultCallback5<User> userProvider) {
        super(c, CacheHolder.getCached()::isChecked);
        this.userProvider = userProvider;
        tracker.setEnabled(true);

        update();
    }

    private void applyTuning() {
        ProfileModel.Builder builder = tuningState;
        User user = currentUser;
        // Needs currentUser to be set, which update does before calling here. The requirement flag
        // is false when the user has no qualification.
        TuningParamsWriter.write(builder, user, isRequirementMet(user.getQualification()));
        tracker.setProfile(tuningState);
    }


    /**
     * Throws IllegalStateException if the provider's user changed since update. Only the car safe
     * part of the tuning is rebuilt, from the chassis of a body created for the current user.
     */
    public void installCar(final UserCar car) {
        checkUserMatches();

        GameApp app = GameApp.getInstance();
        final ServerApi session = app.getGameSession();
        session.installCar(car);

        tuningState.setCarSafe(CarSafeConverter.getInstance().fromCar(ComponentFactory.createBody(currentUser).getChassis()));

        tracker.setProfile(tuningState);

    }

    /**
     * Removes the profile listener only when both the user and the handle exist, then clears both,
     * so a second call does nothing.
     */
    public final void releaseListener() {
        if (currentUser != null && registration != null) {
            DependencyFactory.getProfileData(currentUser).removeListener(registration);
        }
        currentUser = null;
        registration = null;
    }

    @Override
    public void dispose() {
        releaseListener();
    }

    /**
     * Posts a new ReservedPlaceholder on the app's event bus and triggers it with now().
     */
    @Override
    public void onNothing() {
        GameApp app = GameApp.getInstance();
        app.getEventBus().post(new ReservedPlaceholder()).now();
    }

    public final void checkUserMatches() {
        // Compares references rather than calling equals, so an equal but different User object
        // also fails the check.
        if (currentUser != userProvider.getState()) {
            throw new IllegalStateException("Users not equals!");
        }
    }

    /**
     * Keeps only cars that report isAvailable and sorts this copy in natural order; the garage
     * list itself is untouched.
     */
    public Array<UserCar> getAvailableCars() {
        Collection<UserCar> all = currentUser.getGarage().getCarList();
        Array<UserCar> result = new Array<UserCar>(all.size());
        for (UserCar car : all) {
            if (car.isAvailable()) {
                result.add(car);
            }
        }
        result.sort();
        return result;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public void update() {
        // Releasing first detaches the listener from the previous user's profile before the user
        // is replaced; applyTuning then needs the new user to be set already.
        releaseListener();
        currentUser = userProvider.getState();
        applyTuning();
        // Each profile change re-sends tuningState as it is, without rewriting it.
        registration = DependencyFactory.getProfileData(currentUser).addListener(change -> tracker.setProfile(tuningState));
    }

    /**
     * A missing qualification counts as not met; otherwise the result is whether the session
     * reports the previous qualification as passed.
     */
    public final Boolean isRequirementMet(Qualification require) {
        if (require == null) {
            return Boolean.FALSE;
        }

        final ServerApi session = GameApp.getInstance().getGameSession();
        return session.isPassed(require.getPrevious());
    }

    /**
     * A CarIdException from applyCode reaches the caller and leaves tuningState unchanged; on
     * success, only the user info part is refreshed.
     */
    public void submitCode(String code) throws CarIdException {
        checkUserMatches();

        GameApp app = GameApp.getInstance();
        final ServerApi session = app.getGameSession();
        session.applyCode(code);
        tuningState.setUserInfo(currentUser.getUserInfo());
        tracker.setProfile(tuningState);
    }

    /**
     * A user mismatch throws IllegalStateException before the try. Invalid settings are reported
     * through errorSubject as a CarIdException with WRONG_PARAMS rather than thrown. If the
     * session rejects the settings, the method returns with no report and no refresh. Only
     * accepted settings rebuild the tuning through applyTuning.
     */
    public void applySettings(AvatarFrameSelection settings) {
        checkUserMatches();

        try {
            if (!settings.isValid()) {
                throw new CarIdException("WRONG_PARAMS");
            }

            GameApp app = GameApp.getInstance();
            final ServerApi session = app.getGameSession();
            if (!session.applySettings(settings.getCarId(), settings.getSettings())) return;

        } catch (CarIdException e) {
            errorSubject.notifyListeners(e);
            return;
        }

        applyTuning();
    }
}
