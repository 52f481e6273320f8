/*
 * Shows the remaining tournament time as an hours-minutes-seconds caption above a progress bar
 * scaled to one day. update takes the time left from a tournament. updateTimer can also be called
 * directly with a millisecond count.
 */
package mobi.sr.game.ui.menu.bossraid.usertourlobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.utils.ProgressBar;
import mobi.sr.logic.clan_tournament.ClanTournament;

public class TimeLeftWidget extends Table {

    private ClanTournament clanTournament;
    private AdaptiveLabel timeWidget;
    private ProgressBar timeLeftBar;

    public TimeLeftWidget() {
        timeWidget = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("fade94"), 26);

        timeLeftBar = new ProgressBar(getProgressBarStyle());

        add(timeWidget).expand().left().pad(1f).row();
        add(timeLeftBar).size(305f, 21f).fill().row();
    }

    public void update(ClanTournament clanTournament) {
        layout();
        this.clanTournament = clanTournament;
        updateTimer(clanTournament.getTimeLeft());
    }

    /**
     * Takes milliseconds, and a negative value is clamped to 0 so the caption and bar show zero.
     * For 3,725,000 ms: 3725 s gives 5 seconds, 62.08 minutes gives 2 minutes, and 1.03 hours
     * gives 1 hour. Hours are taken modulo 24, so only the part within a day appears in the
     * caption.
     */
    public void updateTimer(float leftTime) {
        int leftHours;
        int leftMinutes;
        int leftSeconds;

        if (leftTime < 0) {
            leftTime = 0;
        }

        float seconds = leftTime / 1000;
        leftSeconds = (int) (seconds % 60);

        float minutes = seconds / 60;
        leftMinutes = (int) (minutes % 60);

        float hours = minutes / 60;
        leftHours = (int) (hours % 24);

        timeWidget.setText(String.format("%d%s %d%s %d%s", leftHours, SRGame.getInstance().getString("L_HOUR_UNIT"),
                leftMinutes, SRGame.getInstance().getString("L_MINUTE_UNIT"),
                leftSeconds, SRGame.getInstance().getString("L_SECOND_UNIT")));

        // The bar maximum is 86,400,000 ms, one day, so 12 hours left fills half the bar.
        timeLeftBar.setValue(leftTime, 24 * 60 * 60 * 1000L);
    }

    private ProgressBar.ProgressBarStyle getProgressBarStyle() {
        ProgressBar.ProgressBarStyle pbs = new ProgressBar.ProgressBarStyle();

        RoundedColorDrawable fillDrawable = new RoundedColorDrawable(Color.valueOf("fade94"));
        RoundedColorDrawable bgStrokeDrawable = new RoundedColorDrawable(Color.BLACK);
        bgStrokeDrawable.setLeftWidth(2f);
        bgStrokeDrawable.setRightWidth(2f);
        bgStrokeDrawable.setTopHeight(2f);
        bgStrokeDrawable.setBottomHeight(2f);

        // The background combines a fill-coloured drawable with a black one that carries 2-pixel
        // padding on every side. The filler is stretched to the current value.
        pbs.bg = new MultiDrawable(fillDrawable, bgStrokeDrawable);
        pbs.filler = new RoundedColorDrawable(Color.valueOf("fade94"));
        pbs.fillType = ProgressBar.FillType.STRETCH;
        return pbs;
    }

}
