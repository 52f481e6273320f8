/*
 * Debug sign-in source that answers every request at once with a profile built from the avatar
 * config, and holds a list of thirty generated users. fetch passes back the caller's own data when
 * its id matches the config's avatar id. Otherwise it falls through to subscribe, which builds
 * fresh data. Both paths set ready before calling onSuccess.
 */
package mobi.briderix.racing.android;

public class DebugRequestSource extends SocialAuthTask {
    public boolean ready = true;
    public boolean paused = false;
    public boolean locked = false;

    public ObservableList<SocialUser> items;

    public DebugRequestSource(AvatarConfig config) {
        super(BuildFlavor.DEBUG, config);

        // Thirty users get ids "1" through "30", and the list limit matches that count.
        items = new ObservableList<>(30);
        items.setLimit(30);
        for (int i = 0; i < 30; i++) {
            items.add(SocialUserFactory.create(BuildFlavor.DEBUG, String.valueOf(i + 1)));
        }
    }

    @Override
    public void fetch(final SocialAuthData params, final RaceResultAdapter loginListener) {
        final SocialAuthData thatToken = buildDebugRequest();

        // A null params or a null id skips straight to subscribe.
        if (params != null && params.getId() != null && params.getId().equals(thatToken.getId())) {
            ready = true;
            loginListener.onSuccess(params);

            return;
        }

        subscribe(loginListener);
    }

    @Override
    public void setActive(boolean forced) {
        // The argument is ignored, so any call clears ready.
        this.ready = false;
    }

    @Override
    public void subscribe(final RaceResultAdapter loginListener) {
        final SocialAuthData data = buildDebugRequest();
        ready = true;
        loginListener.onSuccess(data);
    }

    public final SocialAuthData buildDebugRequest() {
        final SocialAuthData data = new SocialAuthData();
        data.setSocialType(BuildFlavor.DEBUG);
        data.setId(getConfig().avatarId);
        data.setName(getConfig().username);
        data.setAvatarUrl(getConfig().avatarUrl);

        return data;
    }
}
