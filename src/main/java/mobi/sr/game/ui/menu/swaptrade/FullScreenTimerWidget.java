/*
 * Full-width banner that counts down a remaining time, showing hours and minutes beside a status
 * line. setTime records the start moment and the length, then starts a DefaultTimer that calls
 * updateTime about once per second. act must keep being called each frame, because it is what
 * advances that timer. updateTime clamps the remainder at zero, pushes hours and minutes into the
 * TimerLabelWidget and, when buying, picks a tracking-status string from the hours left. At zero
 * the completion handler fades the widget out through hide, and show cancels any running fade and
 * fades it back in.
 */
package mobi.sr.game.ui.menu.swaptrade;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.utils.DefaultTimer;

import org.joda.time.DateTimeUtils;

public class FullScreenTimerWidget extends Table {
    /**
     * Colour hex strings, an atlas region name and string keys used while building the banner;
     * each constant's value is read directly.
     */
    private enum RES {
        TEXT_COLOR_VALUE("9db4e7"),
        BORDER_COLOR_VALUE("575e71"),
        BG_COLOR_VALUE("282f41"),

        REGION_SIDE_BG("wallet_item_filler_tile"),

        STRING_TIMER_LABEL_SELL("L_SWAPTRADE_TIMER_LABEL_SELL"),
        STRING_TIMER_LABEL_BUY("L_SWAPTRADE_TIMER_LABEL_BUY"),
        ;

        String value;

        RES(String value) {this.value = value;}
    }

    /**
     * Interval handed to each DefaultTimer, so updateTime runs at most about once per second.
     */
    private static final float TIMER_UPDATE_FREQUENCY = 1.0f;
    /**
     * Fade-out length used when the countdown completes.
     */
    private static final float ANIM_DURATION = 1.0f;

    /**
     * Wall-clock start in milliseconds; remainTime is compared against elapsed milliseconds, so it
     * is in milliseconds too.
     */
    long timeStart;
    long remainTime;

    private TimerLabelWidget timerLabelWidget;

    private AdaptiveLabel timerLabel;
    private Image topBorder;
    private Image botBorder;
    private Image bg;
    private TiledDrawable tiledDrawable;

    private CompleteHandler completeHandler;
    private DefaultTimer timer;

    /**
     * When true the status line is the fixed sell label instead of the hours-based tracking
     * status.
     */
    private boolean isSelling = false;

    public FullScreenTimerWidget(boolean isSelling, float tabSizeY) {

        this.isSelling = isSelling;
        timerLabelWidget = new TimerLabelWidget();
        timerLabel = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(this.isSelling ? SRGame.getInstance().getString(RES.STRING_TIMER_LABEL_SELL.value) : treckingStatus((int) remainTime) + remainTime, 28f);
        timerLabel.getStyle().fontColor = Color.valueOf(RES.TEXT_COLOR_VALUE.value);

        topBorder = new Image(new RoundedColorDrawable(Color.valueOf(RES.BORDER_COLOR_VALUE.value)));
        botBorder = new Image(new RoundedColorDrawable(Color.valueOf(RES.BORDER_COLOR_VALUE.value)));
        bg = new Image(new RoundedColorDrawable(Color.valueOf(RES.BG_COLOR_VALUE.value)));

        tiledDrawable = new TiledDrawable();
        tiledDrawable.setRegion(SRGame.getInstance().getAtlasCommon().findRegion(RES.REGION_SIDE_BG.value));
        // Half-transparent tiling for the side areas.
        tiledDrawable.getColor().a = 0.5f;

        Table timerArea = new Table();
        timerArea.add(timerLabel).padRight(40f);
        timerArea.add(timerLabelWidget);


        Table contentArea = new Table();
        contentArea.setBackground(bg.getDrawable());
        contentArea.defaults().growX();
        contentArea.add(topBorder).height(25).row();
        contentArea.add(timerArea).expand().row();
        contentArea.add(botBorder).height(25);

        // Empty cells on both sides of the content leave the tiled background visible at the
        // edges.
        Table cell = new Table();
        cell.setBackground(tiledDrawable);
        cell.defaults().growX();
        cell.add().colspan(2);
        cell.add(contentArea).colspan(6).growY();
        cell.add().colspan(2);

        // A touchable empty image covering the whole widget; with childrenOnly set below, taps
        // anywhere on the banner land on it rather than on actors beneath.
        Image clickListener = new Image();
        clickListener.setFillParent(true);

        // Starts a timer at once, so act never meets a null timer before a caller sets the real
        // time.
        setTime(0);

        // Default completion: fade out over ANIM_DURATION once the countdown reaches zero.
        setOnComplete(() -> hide(ANIM_DURATION));
        setFillParent(true);
        addActor(clickListener);
        add(cell).height(tabSizeY).growX();

        setTouchable(Touchable.childrenOnly);
    }

    public TimerLabelWidget getTimerLabelWidget() {
        return timerLabelWidget;
    }

    /**
     * Restarts the countdown from now. A fresh DefaultTimer replaces the previous one, so only the
     * latest call keeps driving updates, and updateTime runs immediately so the labels are right
     * before the first tick.
     */
    public void setTime(long time) {
        timeStart = DateTimeUtils.currentTimeMillis();
        remainTime = time;

        updateTime();

        timer = new DefaultTimer(TIMER_UPDATE_FREQUENCY);
        timer.setListener((t) -> {
            updateTime();
        });
        timer.start();
    }

    public float getTime() {
        return timer.getTime();
    }

    /**
     * Maps hours left to a status key by descending thresholds, and the first that holds wins. For
     * 17 hours, 22, 20 and 18 fail and 16 matches, giving the assembly string; anything under 4,
     * including 0, gives the courier string.
     */
    private String treckingStatus(int hours) {
        if (hours >= 22) {
            return SRGame.getInstance().getString("L_SWAPTRADE_IN_PROGRESS");
        } else if (hours >= 20){
            return SRGame.getInstance().getString("L_SWAPTRADE_CHECKOUT");
        }else if (hours >= 18){
            return SRGame.getInstance().getString("L_SWAPTRADE_CHECK_AVAILABILITY");
        }else if (hours >= 16){
            return SRGame.getInstance().getString("L_SWAPTRADE_ASSEMBLY");
        }else if (hours >= 10){
            return SRGame.getInstance().getString("L_SWAPTRADE_DEPARTURE");
        }else if (hours >= 4){
            return SRGame.getInstance().getString("L_SWAPTRADE_ON_SORTING");
        }else {
            return SRGame.getInstance().getString("L_SWAPTRADE_TRANSFERRED_TO_THE_COURIER");
        }
    }

    private void updateTime() {
        // Clamps at zero so an overdue countdown shows zeros rather than a negative value; for
        // example remainTime 5000 with 7000 ms passed gives 0.
        long time = remainTime - getTimePassed() < 0 ? 0 : remainTime - getTimePassed();

        timerLabelWidget.setHRS(SRUtils.formatTime(time).partHour);

        timerLabelWidget.setMIN(SRUtils.formatTime(time).partMin);

        // Fires only at zero while visible; once the fade-out's Actions.hide has run, further
        // ticks no longer trigger it.
        if (completeHandler != null && time == 0 && isVisible()) {
            completeHandler.onComplete();
        }
        timerLabel.setText(isSelling ? SRGame.getInstance().getString(RES.STRING_TIMER_LABEL_SELL.value) : treckingStatus((int) SRUtils.formatTime(time).partHour));
    }

    /**
     * Wraps the given handler so it runs only after the widget has faded out over ANIM_DURATION.
     */
    public void setOnComplete(CompleteHandler completeHandler) {
        this.completeHandler = () -> {
            hide(ANIM_DURATION, completeHandler);
        };
    }

    public void hide(float duration) {
        hide(duration, null);
    }

    /**
     * Fade out, then set invisible, then run the optional callback, in that order.
     */
    public void hide(float duration, CompleteHandler completeHandler) {
        addAction(Actions.sequence(Actions.fadeOut(duration, Interpolation.sine), Actions.hide(), Actions.run(() -> {
            if (completeHandler != null) {
                completeHandler.onComplete();
            }
        })));
    }

    public void show() {
        // Clears pending actions first, so a fade-out still in progress, together with its
        // callback, cannot hide the widget again after it reappears.
        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.fadeIn(0.25f, Interpolation.sine)));
    }

    private long getTimePassed() {
        return DateTimeUtils.currentTimeMillis() - timeStart;
    }

    /**
     * Forwards the frame delta to the timer; without it updateTime would never run after the first
     * call.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        timer.act(delta);
    }
}
