/*
 * Shows the player's time for the last race as one row. An upper-cased caption sits on the left
 * and the time, in dark text on a light box, sits on the right. update takes the time from a
 * RaceAward, and the widget's height is fixed at 109.
 */
package mobi.sr.game.ui.menu.bossraid.raceresult;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.race.award.RaceAward;

/**
 * Виджет, отображающий текущее время гонки
 */
public class RaceTimeWidget extends Table {

    private AdaptiveLabel raceTimeLabel;
    private AdaptiveLabel raceTime;

    public RaceTimeWidget() {
        super();

        Image topImage = new Image(new RoundedColorDrawable(Color.valueOf("515862")));
        Image bottomImage = new Image(new RoundedColorDrawable(Color.valueOf("1e2434")));
        Table bgTable = new Table();
        // A 2-unit light strip above a growing dark fill draws a top border line; the table fills
        // the widget behind the content.
        bgTable.add(topImage).height(2f).row();
        bgTable.add(bottomImage).grow().row();
        bgTable.setFillParent(true);
        addActor(bgTable);

        raceTimeLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_TOURNAMENT_TIME_LABEL").toUpperCase(),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("d1ecff"), 55f);

        raceTime = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("202634"), 55f);

        Table subTable = new Table();
        subTable.pad(10);
        Image subTableBg = new Image(new RoundedColorDrawable(Color.valueOf("edf6fd")));
        subTableBg.setFillParent(true);
        subTable.addActor(subTableBg);
        subTable.add(raceTime).expand().left();

        // Both cells expand, so the right-aligned caption and the left-aligned time box meet near
        // the middle of the row.
        add(raceTimeLabel).pad(10).expand().right();
        add(subTable).growY().expand().left();
    }

    /**
     * Requires a non-null award; its float user time is turned into text by SRUtils.formatFloat3.
     */
    public void update(RaceAward award) {
        float time = award.getUserTime();
        this.raceTime.setText(SRUtils.formatFloat3(time));
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 109f;
    }
}
