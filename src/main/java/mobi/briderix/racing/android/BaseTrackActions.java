/*
 * Builds menu actions from the profile held by a ProfileTracker.Impl, which is created from the
 * predicate passed to the constructor and exposed through getTracker. openRoute, openTrack and
 * copyTrackId each read the current profile first and return without effect when it is null.
 * openRoute and openTrack also return when the data they pass on is missing; otherwise they create
 * an ItemBase.KeyValue or ItemBase.ItemSelection with the shared EventBus and call registerSelf on
 * it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;

public abstract class BaseTrackActions extends AsyncErrorHolder {

    public final ProfileTracker.Impl tracker;
    public final EventBus listener;

    public BaseTrackActions(EventBus listener, FunctionHolder<Boolean> trackPredicate) {
        tracker = new ProfileTracker.Impl(trackPredicate);
        this.listener = listener;
    }

    public ProfileTracker getTracker() {
        return tracker;
    }

    public void onNothing() {
    }

    public void openRoute() {
        ProfileModel model = tracker.getProfile();
        if (model == null) {
            return;
        }

        TeamSeasonData teamData = model.getGarage();
        TeamCompetitionHistory history = model.getTeamHistory();
        if (teamData == null || history == null) {
            return;
        }

        // Only reached when both garage and team history are non-null, so neither value passed
        // here is ever null.
        new ItemBase.KeyValue(teamData, history, listener).registerSelf();
    }

    public void openTrack() {
        ProfileModel model = tracker.getProfile();
        if (model == null) {
            return;
        }

        ChampionshipResult result = model.getUserDetails();
        // History is checked before it is read, so a profile with no history returns here
        // whether or not the result is null.
        if (model.getChampionshipHistory() == null) {
            return;
        }
        Array<ChampionshipResult> closeResults = model.getChampionshipHistory().getEntries();
        if (result == null) {
            return;
        }

        new ItemBase.ItemSelection(result, closeResults, listener).registerSelf();
    }

    public void copyTrackId() {
        ProfileModel model = tracker.getProfile();
        if (model == null) {
            return;
        }

        Clipboard board = Gdx.app.getClipboard();
        // getUserInfo is not null-checked, so a profile without user info throws here before the
        // clipboard contents change and before NavigationScreen opens.
        board.setContents(String.valueOf(model.getUserInfo().getId()));
        NavigationScreen.open();
    }

}
