/*
 * Shows a race-result control strip with a fuel indicator, "received" and "spent" money labels,
 * and one button that either interrupts a repeating fast race or confirms the result. show() picks
 * the button mode from the award, then adds the award money to the income total and
 * Config.freeCost to the outcome total. The totals keep growing over repeated show() calls until
 * hide() clears them. startTimer() schedules one repeating 0.1 s task the first time and only
 * restarts the timer on later calls; once the elapsed sum reaches the limit, the timer stops and
 * onTimerOut fires. Button clicks are routed by the current state to onInterruptPressed or
 * onOkPressed.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.header.FuelHeaderButton;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.award.RaceAward;

public class FastRaceControlPane extends Container {

    public interface FastRaceFinishButtonListener {
        void onOkPressed();

        void onInterruptPressed();

        void onTimerOut();
    }

    /**
     * Tick period in seconds, and the amount added to timerSum on each run, so a 3 s limit fires
     * after about 30 ticks.
     */
    private static final float TIME_INTERVAL = 0.1f;
    /**
     * In the runtime state the button shows the interrupt text and acts as interrupt; in the stop
     * state it shows OK and confirms.
     */
    private static final int STATE_RUNTIME = 0;
    private static final int STATE_STOP = 1;

    private FastRaceFinishButtonListener listener;
    private Table root;
    private Image line;
    private FuelHeaderButton fuelButton;
    private MoneyWidget incomeMoneyWidget;
    private MoneyWidget outcomeMoneyWidget;
    private int state = STATE_RUNTIME;

    private Timer timer = new Timer();
    /**
     * Seconds counted since the last start; it is zeroed on interrupt, on timeout and in hide().
     */
    private float timerSum = 0;
    /**
     * Guards against scheduling a second task on the same timer, which would double the tick rate;
     * later starts reuse the existing task.
     */
    private boolean scheduled = false;

    /**
     * Running totals across show() calls; only hide() resets them.
     */
    private Money income = Money.create();
    private Money outcome = Money.create();

    private String interruptString = SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_INTERRUPT");
    private String okString = SRGame.getInstance().getString("L_OK");

    /**
     * Starts with the interrupt text to match the initial runtime state.
     */
    private SRTextButton controlButton = SRTextButton.newBlueButton(interruptString, 35f);

    AdaptiveLabel labelIncome;
    AdaptiveLabel labelOutcome;

    public FastRaceControlPane() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

        line = new Image(atlas.createPatch("race_reward_widget_devider"));
        addActor(line);

        controlButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                // 1 is the click event
                if (eventId != 1) {
                    return;
                }

                // Without a listener a click does nothing, and the state does not change either.
                if (listener != null) {
                    if (state == STATE_RUNTIME) {
                        // The timer is stopped before the state switch so that no further tick can
                        // report a timeout after the interrupt.
                        stopTimer();
                        setStopState();
                        listener.onInterruptPressed();
                    } else if (state == STATE_STOP) {
                        listener.onOkPressed();
                    }
                }
            }
        });
        addActor(controlButton);

        root = new Table();
        root.setFillParent(true);

        Table left = new Table();
        root.add(left).expandX().left();

        fuelButton = FuelHeaderButton.newInstance(SRGame.getInstance().getAtlasCommon());
        // The fuel button is shown only as a readout: it is disabled, and its disabled background
        // is a clear drawable, so no button frame appears.
        fuelButton.setDisabled(true);
        Button.ButtonStyle style = fuelButton.getStyle();
        style.disabled = new RoundedColorDrawable(Color.CLEAR);
        fuelButton.setStyle(style);

        left.defaults().left();
        left.add(fuelButton).padRight(5f);

        incomeMoneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
        incomeMoneyWidget.setAlign(Align.left);

        outcomeMoneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        labelStyle.fontSize = 36.f;
        labelStyle.fontColor = ColorSchema.ONLINE_RACE_WIN_TEXT;

        AdaptiveLabel.AdaptiveLabelStyle outcomeStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        outcomeStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        outcomeStyle.fontSize = 36.f;
        outcomeStyle.fontColor = ColorSchema.ONLINE_RACE_LOSE_TEXT;

        labelIncome = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SELECT_ENEMY_MENU_RECIEVED"), labelStyle);
        labelOutcome = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SELECT_ENEMY_MENU_SPENT"), outcomeStyle);

        // Amounts and captions stay hidden until a nonzero total is added.
        incomeMoneyWidget.setVisible(false);
        outcomeMoneyWidget.setVisible(false);

        labelIncome.setVisible(false);
        labelOutcome.setVisible(false);

        left.add(labelIncome);
        left.add(incomeMoneyWidget).padRight(15f).minWidth(125f);
        left.add(labelOutcome);
        left.add(outcomeMoneyWidget);

        addActor(root);
    }

    private void updateFuel() {
        fuelButton.setFuel(SRGame.getInstance().getUser().getFuel());
    }

    @Override
    public void layout() {
        super.layout();
        // Pins the button to the right edge; the divider is a 1.5 px strip across the full width,
        // 2 px below the button's top.
        controlButton.setX(getWidth() - controlButton.getWidth());
        line.setBounds(0, controlButton.getHeight() - 2, getWidth(), 1.5f);
    }

    private void stopTimer() {
        timer.stop();
        timerSum = 0f;
        updateFuel();
    }

    public void setStopState() {
        controlButton.setText(okString);
        controlButton.setDisabled(false);
        state = STATE_STOP;
    }

    private void setContinuesState() {
        controlButton.setText(interruptString);
        state = STATE_RUNTIME;
    }

    public void show(RaceAward award, boolean forceStop) {
        controlButton.setVisible(true);
        line.setVisible(true);
        fuelButton.setVisible(true);
        root.setVisible(true);

        // A repeatable award with forceStop false keeps the interrupt mode; a non-repeatable
        // award, or any forced stop, switches to OK.
        if (award.isCanRepeat() && !forceStop) {
            setContinuesState();
        } else {
            setStopState();
        }

        addIncome(award.getMoney());
        // Every show() charges Config.freeCost again, so two shows add it twice.
        addOutcome(Config.freeCost);
    }

    private void addIncome(Money money) {
        income.add(money);
        // A zero total leaves the matching caption and amount hidden, for example an award worth
        // no money.
        if (!income.isZero()) {
            labelIncome.setVisible(true);
            incomeMoneyWidget.setVisible(true);
            incomeMoneyWidget.setPriceAction(income);
        }
    }

    private void addOutcome(Money money) {
        outcome.add(money);
        if (!outcome.isZero()) {
            labelOutcome.setVisible(true);
            outcomeMoneyWidget.setVisible(true);
            outcomeMoneyWidget.setPriceAction(outcome);
        }
    }

    public void startTimer(final float time) {
        // Re-enables the button, because a previous timeout in the runtime state disabled it.
        controlButton.setDisabled(false);
        if (!scheduled) {
            scheduled = true;
            timer.scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    timerSum += TIME_INTERVAL;
                    // Example: with time = 2, the check passes after about 20 ticks, roughly 2 s
                    // after the start.
                    if (timerSum >= time) {

                        if (state == STATE_RUNTIME) {
                            // Only the interrupt button is disabled at timeout; in the stop state
                            // OK stays usable.
                            controlButton.setDisabled(true);
                        }

                        // Stops the timer but keeps the task scheduled, so the next startTimer()
                        // resumes it with timer.start().
                        timer.stop();
                        timerSum = 0;
                        if (listener != null) {
                            listener.onTimerOut();
                        }
                    }
                }
            }, 0, TIME_INTERVAL);
        } else {
            timer.start();
        }
        updateFuel();
    }

    public void hide() {
        timer.stop();
        timerSum = 0;
        controlButton.setVisible(false);
        line.setVisible(false);
        root.setVisible(false);
        labelIncome.setVisible(false);
        labelOutcome.setVisible(false);
        incomeMoneyWidget.setVisible(false);
        outcomeMoneyWidget.setVisible(false);
        // Totals are cleared and then written to the widgets through setPrice, not setPriceAction
        // as the add methods use.
        income.reset();
        outcome.reset();
        incomeMoneyWidget.setPrice(income);
        outcomeMoneyWidget.setPrice(outcome);
    }

    public void setListener(FastRaceFinishButtonListener listener) {
        this.listener = listener;
    }
}
