/*
 * Maps event codes to title and subtitle texts on a TitleSubtitleTable. dispatch looks the code up
 * in handlers, whose lambdas call the static run helpers, which call the matching show method;
 * that method reads localized strings through the Localizer. withView must be called first,
 * because dispatch does nothing while view is null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;

public class TeamRankController {
    public final Localizer localizer;
    public TitleSubtitleTable view;
    /**
     * Filled by an anonymous subclass initializer with four codes, and the lambdas capture the
     * enclosing controller.
     */
    public final ObjectMap<String, Runnable> handlers = new ObjectMap<String, Runnable>() {
        {
            this.put("rank_up", () -> TeamRankController.runRankUp(TeamRankController.this));
            this.put("rank_down", () -> TeamRankController.runRankDown(TeamRankController.this));
            this.put("rating_up", () -> TeamRankController.runRatingUp(TeamRankController.this));
            this.put("rating_down", () -> TeamRankController.runRatingDown(TeamRankController.this));
        }
    };

    public TeamRankController(Localizer localizer) {
        this.localizer = localizer;
    }

    public final String localize(String key) {
        return this.localizer.getString(key);
    }

    public void dispatch(String code) {
        if (this.view == null) {
            return;
        }

        // Unknown codes are ignored.
        Runnable listener = this.handlers.get(code);
        if (listener != null) {
            listener.run();
        }
    }

    /**
     * Returns this so that construction and view binding can be chained.
     */
    public TeamRankController withView(TitleSubtitleTable view) {
        this.view = view;
        return this;
    }

    /**
     * Rating changes show a shared progress title, with a subtitle coloured by direction:
     * colorFF7259 for down and colorA9CC45 for up.
     */
    public final void showProgressDown() {
        this.view.setTitle(this.localize("L_TEAM_COMPETITION_RANK_PROGRESS"), Colors.colorD7EFFC);
        this.view.setSubtitle(this.localize("L_TEAM_COMPETITION_PROGRESS_DOWN"), Colors.colorFF7259);
    }

    public final void showProgressUp() {
        this.view.setTitle(this.localize("L_TEAM_COMPETITION_RANK_PROGRESS"), Colors.colorD7EFFC);
        this.view.setSubtitle(this.localize("L_TEAM_COMPETITION_PROGRESS_UP"), Colors.colorA9CC45);
    }

    /**
     * Rank changes clear the subtitle by setting an empty string.
     */
    public final void showRankDown() {
        this.view.setTitle(this.localize("L_TEAM_COMPETITION_RANK_DOWN"), Colors.colorD7EFFC);
        this.view.setSubtitle("", Colors.colorA9CC45);
    }

    public final void showRankUp() {
        this.view.setTitle(this.localize("L_TEAM_COMPETITION_RANK_UP"), Colors.colorD7EFFC);
        this.view.setSubtitle("", Colors.colorA9CC45);
    }

    public static void runRatingDown(TeamRankController $this) {
        $this.showProgressDown();
    }

    public static void runRatingUp(TeamRankController $this) {
        $this.showProgressUp();
    }

    public static void runRankDown(TeamRankController $this) {
        $this.showRankDown();
    }

    public static void runRankUp(TeamRankController $this) {
        $this.showRankUp();
    }

}
