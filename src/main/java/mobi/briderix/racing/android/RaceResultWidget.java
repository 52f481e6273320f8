/*
 * Overlays a race result with a message button, a fuel-timer button and panels for money received
 * and spent. The caller runs showResult to pick the button state and fill the panels, then
 * startCountdown to tick a timer every 0.1 s until a duration passes, and hide to stop the timer
 * and clear the totals. The state field decides what a click on the message button does: in the
 * interrupt state it stops the countdown and switches to the confirm state, and in the confirm
 * state it confirms. Listener callbacks report the interrupt, the confirmation and the end of the
 * countdown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Align;

public class RaceResultWidget extends BaseGroup {

    public static interface Listener {
        void onConfirm();
        void onInterrupt();
        void onCountdownFinished();
    }

    private static final int CONFIRM = 1;
    private static final int INTERRUPT = 0;
    private static final float STATE_CHANGE_INTERVAL = 0.1F;

    /**
     * Starts in the interrupt state; only INTERRUPT (0) and CONFIRM (1) are assigned anywhere in
     * this class.
     */
    public int state = INTERRUPT;

    public Timer resultTimer = new Timer();
    /**
     * Seconds counted by the countdown task; every stop of the timer sets it back to zero.
     */
    public float elapsed = 0.0F;
    /**
     * Set on the first startCountdown so the repeating task is scheduled once; later calls only
     * restart the timer.
     */
    public boolean interruptScheduled = false;
    public Listener listener;

    /**
     * Running totals across calls to addReceivedAchievement and addSpentAchievement until hide
     * resets them.
     */
    public Money receivedAchievements = Money.empty();
    public Money spentAchievements = Money.empty();

    public String interruptText = GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_INTERRUPT");
    public String okText = GameApp.getInstance().getString("L_OK");

    public Table contentTable;
    public Buttons messageLabel = Buttons.create(interruptText, 35.0F);
    public FuelTimerWidget okButton;
    public CarStatsPanel2 receivedValue;
    public CarStatsPanel2 spentValue;
    public AdaptiveLabel receivedTitle;
    public AdaptiveLabel spentTitle;

    public ImageWidget background;
    public ImageWidget divider;

    public RaceResultWidget() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        divider = new ImageWidget(atlas.createPatch("race_reward_widget_devider"));

        background = new ImageWidget(new RoundedColorDrawable(Colors.color3A3E4A));
        // Background is added first so it is drawn behind the divider, the message button and the
        // content table.
        background.getColor().a = 0.70F;
        background.setFillParent(true);

        addActor(background);
        addActor(divider);

        messageLabel.addClickHandler(new ListenerAdapter(this));

        addActor(messageLabel);

        contentTable = new Table();
        contentTable.setFillParent(true);

        Table table = new Table();

        contentTable.add(table).expand().left().bottom().padBottom(50.0F);

        okButton = FuelTimerWidget.create(GameApp.getInstance().getCommonAtlas());
        okButton.setDisabled(true);
        Button.ButtonStyle style = okButton.getStyle();
        // A clear disabled drawable keeps the disabled fuel button from drawing a disabled
        // background.
        style.disabled = new RoundedColorDrawable(Color.CLEAR);
        okButton.setStyle(style);
        table.defaults().left();
        table.add(okButton).padRight(5.0F);

        receivedValue = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
        receivedValue.setAlign(Align.left);

        spentValue = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());

        AdaptiveLabel.AdaptiveLabelStyle receivedStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        receivedStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        receivedStyle.fontSize = 36F;
        receivedStyle.fontColor = Colors.colorD1ECFF;

        AdaptiveLabel.AdaptiveLabelStyle spentStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        spentStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        spentStyle.fontSize = 36F;
        spentStyle.fontColor = Colors.colorFF6E53;

        receivedTitle = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_SELECT_ENEMY_MENU_RECIEVED"), receivedStyle);
        spentTitle = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_SELECT_ENEMY_MENU_SPENT"), spentStyle);

        // Panels and titles start hidden and become visible only once their total is non-zero.
        receivedValue.setVisible(false);
        spentValue.setVisible(false);
        receivedTitle.setVisible(false);
        spentTitle.setVisible(false);

        table.add(receivedTitle);
        table.add(receivedValue).padRight(15.0F).minWidth(125.0F);
        table.add(spentTitle);
        table.add(spentValue);

        addActor(contentTable);
    }

    // Click on the message button: interrupts the countdown or confirms the result.
    public static void handleMessageClick(RaceResultWidget widget, Object event) {
        // With no listener set, a click does nothing, not even a change of state.
        Listener listener = widget.listener;
        if (listener != null) {
            int state = widget.state;
            if (state == INTERRUPT) {
                // Stops the countdown before switching to the confirm state, so the task cannot
                // fire onCountdownFinished after an interrupt.
                widget.resetProgress();
                widget.showOkText();
                widget.listener.onInterrupt();
                return;
            }
            if (state == CONFIRM) {
                listener.onConfirm();
            }
        }
    }

    private void resetProgress() {
        resultTimer.stop();
        elapsed = 0.0F;
        updateButtonStyle();
    }

    private void updateButtonStyle() {
        // Shows the active user's current fuel on the timer button; this runs at the start of each
        // countdown and after each interrupt.
        okButton.setTimerData(GameApp.getInstance().getActiveUser().getFuel());
    }

    public final void addReceivedAchievement(Money reward) {
        receivedAchievements.add(reward);
        // A reward that leaves the total at zero keeps the panel hidden; this method never hides a
        // panel it has shown.
        if (!receivedAchievements.isAllZero()) {
            receivedTitle.setVisible(true);
            receivedValue.setVisible(true);
            receivedValue.animateToCar(receivedAchievements);
        }
    }

    public final void addSpentAchievement(Money achievementPack) {
        spentAchievements.add(achievementPack);
        if (!spentAchievements.isAllZero()) {
            spentTitle.setVisible(true);
            spentValue.setVisible(true);
            spentValue.animateToCar(spentAchievements);
        }
    }

    public final void showInterruptText() {
        messageLabel.setText(interruptText);
        state = INTERRUPT;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showOkText() {
        messageLabel.setText(okText);
        messageLabel.setDisabled(false);
        state = CONFIRM;
    }

    public void showResult(RaceAward award, boolean audit) {
        setVisible(true);
        // The interrupt text is shown only for a repeatable award outside an audit, so a
        // non-repeatable award goes straight to confirmation.
        if (award.isCanRepeat() && !audit) {
            showInterruptText();
        } else {
            showOkText();
        }
        addReceivedAchievement(award.getMoney());
        // Each call adds the award's money and the base upgrade to the running totals, so calling
        // it twice without hide counts both twice.
        addSpentAchievement(GameConfig.baseUpgrade);
    }

    public void startCountdown(float duration) {
        messageLabel.setDisabled(false);
        if (!interruptScheduled) {
            interruptScheduled = true;
            // The task captures the duration of the first call, so later calls restart the timer
            // with that first duration. It runs with no initial delay and then every 0.1 s, so a
            // duration of 3 ends after about 30 ticks.
            resultTimer.scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    elapsed += STATE_CHANGE_INTERVAL;
                    if (elapsed >= duration) {
                        if (state == INTERRUPT) {
                            // The button is disabled only if no interrupt has switched it to the
                            // confirm state, leaving the OK action available.
                            messageLabel.setDisabled(true);
                        }
                        resultTimer.stop();
                        elapsed = 0.0F;
                        if (listener != null) {
                            listener.onCountdownFinished();
                        }
                    }
                }
            }, 0.0F, STATE_CHANGE_INTERVAL);
        } else {
            resultTimer.start();
        }
        updateButtonStyle();
    }

    public void hide() {
        resultTimer.stop();
        elapsed = 0.0F;
        setVisible(false);
        receivedAchievements.reset();
        spentAchievements.reset();
        // Refreshes both panels with the cleared totals; the panels and titles keep their current
        // visibility.
        receivedValue.replaceCar(receivedAchievements);
        spentValue.replaceCar(spentAchievements);
    }

    @Override
    public void layout() {
        super.layout();
        // Right-aligns the message button; its y position is never set here, so it stays wherever
        // it was placed.
        messageLabel.setX(getWidth() - messageLabel.getWidth());
        // Draws a 1.5-unit line across the full width, 2 units below the message button's height.
        divider.setBounds(0.0F, messageLabel.getHeight() - 2.0F, getWidth(), 1.5F);
    }
}
