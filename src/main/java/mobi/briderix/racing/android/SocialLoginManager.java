/*
 * Coordinates social sign-in through SessionHandlers keyed by BuildFlavor and allows one sign-in
 * action at a time. signIn and restoreSignIn claim the single pendingHandler slot through
 * tryBeginAction, then hand a callback to the chosen handler. That callback stores the user and
 * finishes through succeedPending, failPending or cancelPending, which clear the slot under lock
 * before notifying. getAuthData loads the user lazily from cache.db, which saveData writes. The
 * static complete and applyUser methods expose the same steps.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.utils.IActionResultHandler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;

public abstract class SocialLoginManager implements ClanSessionApi {
    /**
     * Null while signed out; set by sign-in callbacks and applyUser, cleared by logout and
     * setEnabled.
     */
    public SocialAuthData currentUser;
    /**
     * One handler per flavor; registering a flavor again replaces the earlier handler.
     */
    public HashMap<BuildFlavor, SessionHandler> loginHandlers;

    /**
     * Once true, getAuthData stops reading cache.db, so a later saveData does not change
     * currentUser.
     */
    public boolean userLoaded = false;
    /**
     * Guards pendingHandler; pending callbacks run while it is held, and since Java monitors are
     * reentrant a callback may begin a new action on the same thread.
     */
    public Object lock = new Object();

    public String nickname;

    /**
     * Handler of the action in progress; cleared when the action completes
     */
    public IActionResultHandler<SocialAuthData, ErrorCodeException> pendingHandler;

    public AvatarConfig config;

    public SocialLoginManager(AvatarConfig config) {

        if (config == null) throw new IllegalArgumentException("config cannot be null");
        this.config = config;

        loginHandlers = new HashMap<>();
        currentUser = null;

        userLoaded = false;
        pendingHandler = null;

        if (config.enabled) {
            // The debug source is registered only when config.enabled, before the stub responder,
            // so if both report the same flavor the stub replaces it.
            registerLogin(new DebugRequestSource(config));
        }
        registerLogin(new StubResponder(config));
    }

    public final void setCurrentUser(SocialAuthData newUser) {
        currentUser = newUser;
    }

    public final SessionHandler findLogin(BuildFlavor socialType) {
        return loginHandlers.get(socialType);
    }

    /**
     * perform {@link AuthCallback#onFailure(Object)} if and only if another action is pending, else set it
     *
     * @param newPending handler of the new action
     */
    public final boolean tryBeginAction(IActionResultHandler<SocialAuthData, ErrorCodeException> newPending) {
        if (newPending == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        boolean setup = false;
        synchronized (lock) {
            // Only an empty slot is claimed; a busy slot fails the new handler at once and leaves
            // the running action untouched.
            if (pendingHandler == null) {
                pendingHandler = newPending;
                setup = true;
            } else {
                newPending.onFailure(new ErrorCodeException(BillingError.ACTION_ALREADY_PERFORMING));
            }
        }
        return setup;
    }

    /**
     * Clears the slot before notifying, so the handler can begin another action from its callback;
     * a second completion finds no pending handler and does nothing.
     */
    private void failPending(ErrorCodeException error) {
        synchronized (lock) {
            if (pendingHandler != null) {
                IActionResultHandler<SocialAuthData, ErrorCodeException> old = pendingHandler;
                pendingHandler = null;
                old.onFailure(error);
            }
        }
    }

    /**
     * Same clear-then-notify order as failPending, ending the action through onCancel.
     */
    private void cancelPending() {
        synchronized (lock) {
            if (pendingHandler != null) {
                IActionResultHandler<SocialAuthData, ErrorCodeException> old = pendingHandler;
                pendingHandler = null;
                old.onCancel();
            }
        }
    }

    /**
     * Same pattern, passing the result to onSuccess; storing the user is left to the callers.
     */
    private void succeedPending(SocialAuthData result) {
        synchronized (lock) {
            if (pendingHandler != null) {
                IActionResultHandler<SocialAuthData, ErrorCodeException> old = pendingHandler;
                pendingHandler = null;
                old.onSuccess(result);
            }
        }
    }

    @Override
    public final boolean isSignedIn(BuildFlavor socialType) {
        // True when a handler is registered for the flavor, whether or not a user is signed in
        // with it.
        return loginHandlers.containsKey(socialType);
    }


    public final void registerLogin(SessionHandler newLogin) {
        if (newLogin == null) {
            throw new IllegalArgumentException("login cannot be null");
        }

        // The handler's getState supplies the map key.
        BuildFlavor flavor = newLogin.getState();
        if (flavor == null) {
            throw new IllegalArgumentException("socialType cannot be null");
        }

        loginHandlers.put(flavor, newLogin);
    }

    @Override
    public final boolean isOnline() {
        // Goes through getAuthData, so the first check may read cache.db.
        return getAuthData() != null;
    }

    /**
     * @return currently logged in user or null if user logout
     */
    @Override
    public final SocialAuthData getAuthData() {
        // on first call
        if (!userLoaded) {
            // Set before loading, so a missing cache (null user) is not retried on later calls.
            userLoaded = true;
            setCurrentUser(loadCachedUser());
        }
        return currentUser;
    }

    /**
     * @return current activated social provider
     */
    @Override
    public SignInPlatform getSignInPlatform() {
        return SignInPlatform.fromName(getStoreName());
    }

    /**
     * passes the flag to every session handler and clears the current user
     */
    @Override
    public final void setEnabled(boolean active) {
        // A failing handler is reported and does not stop the others; the user is cleared even if
        // every handler fails.
        for (SessionHandler handler : loginHandlers.values()) {
            try {
                handler.setActive(active);
            } catch (Exception e) {
                AnalyticsReporter.reportException(e);
            }
        }

        setCurrentUser(null);
    }

    /**
     * Logs out of the current session, if any, and logs in through the handler registered for socialType
     *
     * @param socialType defines {@link SessionHandler} that will be used for login
     * @param handler    listens to login progress
     * @throws IllegalArgumentException parameter cannot be null or handler for socialType is absent
     */
    @Override
    public final void signIn(BuildFlavor socialType, final IActionResultHandler<SocialAuthData, ErrorCodeException> handler) {
        if (socialType == null) {
            throw new IllegalArgumentException("socialType cannot be null");
        }

        // Unregistered flavors throw before the slot is claimed, so handler is not notified.
        if (!isSignedIn(socialType)) {
            throw new IllegalArgumentException("Unsupported SocialType");
        }
        // If another action is running, handler has already received ACTION_ALREADY_PERFORMING and
        // nothing more happens.
        if (!tryBeginAction(handler)) return;

        SessionHandler loginHandler = findLogin(socialType);
        if (loginHandler == null) {
            // Releases the claimed slot with UNKNOWN when no handler is found.
            failPending(new ErrorCodeException(BillingError.UNKNOWN));
            return;
        }

        if (isOnline()) {
            // Logs out first, passing false to the old handler's setActive and clearing
            // currentUser, so a failed or cancelled sign-in leaves nobody signed in.
            logoutCurrent(false);
        }

        loginHandler.subscribe(new RaceResultAdapter(new IActionResultHandler<SocialAuthData, ErrorCodeException>() {
            @Override
            public void onSuccess(SocialAuthData user) {
                // The user is stored before the pending handler completes, so getAuthData already
                // returns it inside onSuccess.
                setCurrentUser(user);
                succeedPending(user);
            }

            @Override
            public void onFailure(ErrorCodeException message) {
                failPending(message);
            }

            @Override
            public void onCancel() {
                cancelPending();
            }
        }));
    }

    /**
     * refresh authentication data for current player
     * if player is not logged in leads to {@link IllegalStateException};
     * if the player's social type is unsupported the action is cancelled
     */
    @Override
    public final void restoreSignIn(final IActionResultHandler<SocialAuthData, ErrorCodeException> handler) {
        if (!isOnline()) {
            // Throws before claiming the slot, so handler is not notified.
            throw new IllegalStateException("user did not logon");
        }

        if (!this.tryBeginAction(handler)) return;

        SocialAuthData user = getAuthData();
        // A user whose flavor has no registered handler, e.g. a cached STUB user when no handler
        // reports STUB, ends the action through onCancel instead of a failure.
        if (!isSignedIn(user.getSocialType())) {
            cancelPending();
            return;
        }

        final SessionHandler authHandler = findLogin(user.getSocialType());
        if (authHandler == null) {
            failPending(new ErrorCodeException(BillingError.UNKNOWN));
            return;
        }

        // fetch receives the current user; success replaces it, while failure or cancel keeps the
        // old user current.
        authHandler.fetch(user, new RaceResultAdapter(new IActionResultHandler<SocialAuthData, ErrorCodeException>() {
            @Override
            public void onSuccess(SocialAuthData user) {
                setCurrentUser(user);
                succeedPending(user);
            }

            @Override
            public void onFailure(ErrorCodeException message) {
                failPending(message);
            }

            @Override
            public void onCancel() {
                cancelPending();
            }
        }));
    }

    @Override
    public void accept(String nickname, String roleId) {
        // Forwards only when the config has a listener; otherwise the call is ignored.
        if (config.listener != null) {
            config.listener.accept(nickname, roleId);
        }
    }

    @Override
    public void setName(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void saveData(byte[] data) {
        // Overwrites cache.db in local storage; getAuthData reads it just once, so the new bytes
        // matter only to later loadCachedUser calls.
        Gdx.files.local("cache.db").writeBytes(data, false);
    }

    public final SocialAuthData loadCachedUser() {
        // load last logined user
        FileHandle file = Gdx.files.local("cache.db");
        // No file means no saved session: returns null, leaving getAuthData signed out.
        if (!file.exists()) return null;
        byte[] socialData = file.readBytes();

        SocialAuthData user = new SocialAuthData();
        // The cached bytes become the signature of a STUB user with an empty token; nothing else
        // of the session is restored.
        user.setSocialType(BuildFlavor.STUB);
        user.setToken("");
        user.setSignature(socialData);

        return user;
    }

    public final void logoutCurrent(boolean newUserState) {
        // getAuthData may load the cached user first, so logout also clears a user restored from
        // cache.db.
        SocialUser user = getAuthData();

        if (user != null) {
            SessionHandler authHandler = findLogin(user.getSocialType());
            if (authHandler != null) {
                try {
                    // Handler errors are reported and do not stop the user from being cleared.
                    authHandler.setActive(newUserState);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);
                }
            }
            setCurrentUser(null);
        }
    }

    /**
     * Static entry points that finish the pending action or set the user through the private
     * members.
     */
    public static void completeSuccess(SocialLoginManager manager, SocialAuthData data) {
        manager.succeedPending(data);
    }

    public static void completeFailure(SocialLoginManager manager, ErrorCodeException message) {
        manager.failPending(message);
    }

    public static void completeCancel(SocialLoginManager manager) {
        manager.cancelPending();
    }

    public static void applyUser(SocialLoginManager manager, SocialAuthData user) {
        manager.setCurrentUser(user);
    }
}
