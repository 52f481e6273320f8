/*
 * Shows the time left in a clan tournament as a title, an hours-minutes-seconds label and a
 * progress bar scaled to a fixed 36-hour span. bindTournament lays the table out, then passes the
 * tournament's remaining time to setTimeLeft, which can also be called directly to refresh the
 * display.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class ClanTournamentTimer extends Table {

    public AdaptiveLabel titleLabel;
    public AdaptiveLabel timeLabel;
    public ProgressBar progressBar;

    public TextFormatter timeFormat;

    public ClanTournamentTimer() {
        String text = GameApp.getInstance().getString("L_CLAN_BEFORE_END_TOURNAMENT");
        titleLabel = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 23);
        timeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 25);
        progressBar = new ProgressBar(createProgressStyle());

        add(titleLabel).padBottom(16.0f).expand().left();
        add(timeLabel).expand().padBottom(16.0f).right().row();
        add(progressBar).colspan(2).size(550.0f, 12.0f).row();

        // Placeholders {0}, {1} and {2} take hours, minutes and seconds, each followed by its
        // localized unit.
        timeFormat = new TextFormatter("{0}" + GameApp.getInstance().getString("L_HOUR_UNIT")
                + " {1}" + GameApp.getInstance().getString("L_MINUTE_UNIT") + " {2}"
                + GameApp.getInstance().getString("L_SECOND_UNIT"));
    }

    public void bindTournament(ClanTournament2 tournament) {
        layout();
        setTimeLeft(tournament.getRemainingTime());
    }

    public void setTimeLeft(float timeLeft) {
        // timeLeft is in milliseconds, and negative values are clamped to zero so no negative
        // parts are shown.
        if (timeLeft < 0) {
            timeLeft = 0;
        }

        float seconds = timeLeft / 1000.0f;

        // Casts truncate, so fractions are dropped. Example: 3,723,500 ms gives 3723.5 s, so s =
        // 3; minutes = 62.06, so m = 2 and h = 1. The label shows 1, 2 and 3 with their units.
        int s = (int) (seconds % 60);
        float minutes = seconds / 60.0f;
        int m = (int) (minutes % 60);
        int h = (int) (minutes / 60.0f);

        timeLabel.setText(timeFormat.formatWithIntTriple(h, m, s));
        // 36 hours in milliseconds
        progressBar.setProgressAndMax(timeLeft, 129600000L);
    }

    public final ProgressBar.Style createProgressStyle() {
        ProgressBar.Style style = new ProgressBar.Style();
        ShaderDrawable background = RoundedColorDrawable.createUniform(Colors.color3D5771,
                2.0f);
        NinePatchDrawable fill = new NinePatchDrawable(
                GameApp.getInstance().getCommonAtlas().createPatch("boss_hp_bar_bg_full"));

        style.background = background;
        style.barImage = fill;
        style.fillMode = ProgressBar.FillMode.CUT;

        return style;
    }

}
