/*
 * Shows a countdown to the next boss race time taken from ClanBossConfig, over a background image
 * with a localized caption below it. The text is set once in the constructor and refreshed in act
 * after more than one second of accumulated frame time.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.config.ClanBossConfig;

import org.joda.time.DateTimeUtils;

public class WipeInfo extends Table {


    private AdaptiveLabel timeLeftLabel;
    private float accDelta;

    public WipeInfo() {
        TextureAtlas mapAtlas = SRGame.getInstance().getAtlasByName("Map");

        Image bgWipe = new Image(mapAtlas.findRegion("wipe_bg"));

        bgWipe.setFillParent(true);

        addActor(bgWipe);

        DistanceFieldFont fontCenturyGothicRegular = SRGame.getInstance().getFontCenturyGothicRegular();

        pad(0);

        Color color = Color.valueOf("ffe99e");

        // The countdown uses size 45; the caption below uses 45 * (33 / 45), which is 33.
        timeLeftLabel = AdaptiveLabel.newInstance("", fontCenturyGothicRegular, color, 45);

        add(timeLeftLabel).height(86).left().padLeft(5f).expandX().fillY().row();

        AdaptiveLabel wipeTimeout = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_WIPE_TIMEOUT"),
                fontCenturyGothicRegular, color, 45 * (33f / 45));

        add(wipeTimeout).height(45).left().padLeft(5f).expandX().fillY().row();

        updateTimer();
    }

    /**
     * Shows only the two largest units present, e.g. 1 day 2 hours gives days and hours, 0 days 3
     * hours gives hours and minutes, and less than an hour gives minutes and seconds; each unit
     * label is padded with spaces on both sides.
     */
    private String format(int days, int hours, int minutes, int seconds) {
        String day = " " + SRGame.getInstance().getString("L_DAY_UNIT") + " ";
        String hour = " " + SRGame.getInstance().getString("L_HOUR_UNIT") + " ";
        String minute = " " + SRGame.getInstance().getString("L_MINUTE_UNIT") + " ";
        String second = " " + SRGame.getInstance().getString("L_SECOND_UNIT") + " ";

        if (days > 0) {
            return days + day + hours + hour;
        }
        if (hours > 0) {
            return hours + hour + minutes + minute;
        }

        return  minutes + minute + seconds + second;
    }

    private void updateTimer() {

        long timeLeft = ClanBossConfig.bossRaceSettings.nextTime() - DateTimeUtils.currentTimeMillis();

        // A past time is clamped to zero, so the label reads 0 minutes 0 seconds instead of
        // negative values.
        if (timeLeft < 0) {
            timeLeft = 0;
        }

        long seconds = timeLeft / 1000;

        // e.g. 93784 seconds gives 4 seconds, 1563 % 60 = 3 minutes, 26 % 24 = 2 hours and 26 / 24
        // = 1 day.
        int osecond = (int) seconds % 60;
        int ominutes = (int) (seconds / 60) % 60;
        int ohours = (int) (seconds / 3600) % 24;
        int odays = (int) (seconds / 3600) / 24;

        timeLeftLabel.setText(format(odays, ohours, ominutes, osecond));
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        accDelta += delta;

        // Resetting to zero rather than subtracting one second drops the extra time, so refreshes
        // happen slightly more than a second apart.
        if (accDelta > 1) {
            accDelta = 0;
            updateTimer();
        }
    }

}
