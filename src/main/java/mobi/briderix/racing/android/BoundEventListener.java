/*
 * Result callback bound to a screen, button and service: dispatch hands the result and code to
 * EventDispatch along with this listener, and onResult calls the static
 * TeamCompetitionsScreen.onStartClicked.
 */
package mobi.briderix.racing.android;

/**
 * Holds the screen, button and service so onStartClicked gets all three with each result.
 */
public final class BoundEventListener implements ResultListener5 {

    public final TeamCompetitionsScreen owner;
    public final SoundButtonContainer source;
    public final ClanService sink;

    /**
     * All three references are set once here and cannot change, since the fields are final.
     */
    public BoundEventListener(TeamCompetitionsScreen owner, SoundButtonContainer source, ClanService sink) {
        this.owner = owner;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object result) {
        TeamCompetitionsScreen.onStartClicked(owner, source, sink, result);
    }

}
