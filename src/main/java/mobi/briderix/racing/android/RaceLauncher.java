/*
 * Starts a race and switches to its loading screen. startRace() shows a loading overlay and asks
 * the game session for a race, passing onRaceResult as the callback. That callback hides the
 * overlay and then shows the error if there is one. Otherwise it builds a screen through
 * createRace() and hands it to GameApp. A CarIdException thrown synchronously by the request is
 * shown in the same way as a callback error.
 */
package mobi.briderix.racing.android;

public class RaceLauncher {

    public final BaseScreen2 context;
    public final GameResourceLoader listener;

    public RaceLauncher(BaseScreen2 context, GameResourceLoader listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Uses the listener argument, not the field; onRaceResult passes the field. LONG_RACE profiles
     * get a SirenLevel and all other types a plain RaceLoadScreen, built with the same arguments.
     * Replay mode is set from isAuthorized().
     */
    public final RaceLoadScreen createRace(SessionData data, GameResourceLoader listener) {
        RaceLoadScreen screen;
        switch (data.getProfile().getType()) {
            case LONG_RACE:
                screen = new SirenLevel(context.getGame(), data.getProfile().getType(), data,
                        data.getSession(), data.getSendKey(), data.getKeyPair(), data.getRecvKey(), listener);
                break;
            default:
                screen = new RaceLoadScreen(context.getGame(), data.getProfile().getType(), data,
                        data.getSession(), data.getSendKey(), data.getKeyPair(), data.getRecvKey(), listener);
                break;
        }

        screen.setReplay(data.isAuthorized());
        return screen;
    }

    public final void onRaceResult(SessionData data, CarIdException error) {
        context.hideOverlay();
        if (error != null) {
            context.showResult(error);
            return;
        }

        // With neither an error nor data, the overlay is hidden and nothing else happens.
        if (data == null) {
            return;
        }

        RaceLoadScreen screen = createRace(data, listener);
        GameApp.getInstance().showScreen(screen);
    }

    public void startRace(RaceStartParams request) {
        context.showLoading(null);

        try {
            GameApp.getInstance().getGameSession().requestRace(request, this::onRaceResult);
        } catch (CarIdException error) {
            context.hideOverlay();
            context.showResult(error);
        }
    }
    
}
