/*
 * Shows a countdown as hours, minutes and seconds under a title. setTime records the wall-clock
 * start and the duration, and from then on the remaining time is recomputed from the clock rather
 * than counted down. A DefaultTimer driven through act refreshes the three number labels on each
 * tick. setTime must be called before the widget first acts, because act forwards every frame to
 * the timer that setTime creates.
 */
package mobi.sr.game.ui.menu.tournament;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.utils.DefaultTimer;

import org.joda.time.DateTimeUtils;

public class RemainingTimeWidget extends Table {
    private static final float TIMER_UPDATE_FREQUENCY = 1.0f;
    private static final Color textColor = Color.valueOf("9db4e7");
    private AdaptiveLabel label;
    private DefaultTimer timer;
    private AdaptiveLabel lblHRS, lblMIN, lblSEC;
    private AdaptiveLabel valHRS, valMIN, valSEC;

    /**
     * The wall-clock millis when setTime was called, and the duration in millis it was given;
     * together they yield the remaining time.
     */
    long timeStart;
    long remainTime;

    public RemainingTimeWidget(String title) {
        label = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(title);
        label.getStyle().fontColor = textColor;

        lblHRS = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString("L_HOUR_UNIT"), 40);
        lblHRS.getStyle().fontColor = textColor;
        lblMIN = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString("L_MINUTE_UNIT"), 40);
        lblMIN.getStyle().fontColor = textColor;
        lblSEC = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString("L_SECOND_UNIT"), 40);
        lblSEC.getStyle().fontColor = textColor;

        // Each number label gets its own font at twice the size of its unit label, so the digits
        // stand out beside the smaller unit text.
        valHRS = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel("", SRGame.getInstance().getFontSairaExtraCondencedRegular(), lblHRS.getStyle().fontSize * 2);
        valHRS.getStyle().fontSize = lblHRS.getStyle().fontSize * 2;
        valMIN = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel("", SRGame.getInstance().getFontSairaExtraCondencedRegular(), lblHRS.getStyle().fontSize * 2);
        valMIN.getStyle().fontSize = lblMIN.getStyle().fontSize * 2;
        valSEC = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel("", SRGame.getInstance().getFontSairaExtraCondencedRegular(), lblHRS.getStyle().fontSize * 2);
        valSEC.getStyle().fontSize = lblSEC.getStyle().fontSize * 2;


        // One row of alternating number and unit cells; each number sits in a fixed cell 50 wide,
        // so the units do not shift as the digits change.
        Table t = new Table();
        t.defaults().left();

        t.add(valHRS).width(50).padRight(5);
        t.add(lblHRS).padRight(30).bottom();
        t.add(valMIN).width(50).padRight(5);
        t.add(lblMIN).padRight(30).bottom();
        t.add(valSEC).width(50).padRight(5);
        t.add(lblSEC).bottom();

        add(label).uniformX().row();
        add(t).left().uniformX();

    }

    public void setTime(long remainTime) {
        this.timeStart = DateTimeUtils.currentTimeMillis();
        this.remainTime = remainTime;

        // The labels are refreshed at once so the new value shows before the first timer tick;
        // each call replaces the timer with a new one.
        updateTime();
        timer = new DefaultTimer(TIMER_UPDATE_FREQUENCY);

        timer.setListener(timer -> updateTime());
        timer.start();

    }

    public boolean isTimerRunning() {
        return this.dt() > 0;
    }

    private void updateTime() {
        long time = this.dt();
        this.valHRS.setText("" + SRUtils.formatTime(time).partHour);
        this.valMIN.setText("" + SRUtils.formatTime(time).partMin);
        this.valSEC.setText("" + SRUtils.formatTime(time).partSec);
    }

    private long getTimePassed() {
        return DateTimeUtils.currentTimeMillis() - this.timeStart;
    }

    private long dt() {
        // Clamped at zero: with remainTime 5000 and 2000 ms passed this gives 3000, and with 6000
        // ms passed it gives 0, so the display stops at zero and isTimerRunning turns false.
        return this.remainTime - getTimePassed() >= 0 ? this.remainTime - getTimePassed() : 0;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        timer.act(delta);
    }
}
