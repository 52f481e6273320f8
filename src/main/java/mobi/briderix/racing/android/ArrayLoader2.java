/*
 * Fetches reward items for a tournament from the game session and passes them to a callback while
 * the screen shows a loading overlay. If the tournament's series of wins has no rewards, the
 * callback is never called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ArrayLoader2 {
    public final BaseScreen2 view;

    public ArrayLoader2(BaseScreen2 view) {
        this.view = view;
    }

    public void load(UserTournament tournament, final Callbacks.ValueCallback<Array<DropboxData>> callback) {
        if (tournament.getSeriesOfWins().hasRewards()) {
            view.showLoading("");
            GameApp.getInstance().getGameSession().loadItemsForTournament(tournament.getTournamentId(),
                    (response, error)->
                    {
                                // The overlay is hidden first on both outcomes. Then an error is
                                // shown to the user, or the items go to the callback.
                                view.hideOverlay();
                                if (error != null) {
                                    view.showResult(error);
                                } else {
                                    callback.invoke(response);
                                }
            });
        }
    }
}
