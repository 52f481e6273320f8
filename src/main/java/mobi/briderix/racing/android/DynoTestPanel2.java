/*
 * A single 90-unit-high toolbar row for the dyno test. It holds a help button, a start button that
 * shows the test cost, a flexible spacer, a result panel and a launch control toggle. The result
 * panel stays hidden until the screen model reports a focused target, and the model's update
 * listener rechecks this. The start button's observer, the toggle's callback and notifyAction all
 * forward to the optional DynoTestListener. updateState changes the toggle and start button to
 * match a given car and the user's funds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DynoTestPanel2 extends Table {
    public final ProgressBarModel screen;
    public SoundButtonContainer startButton;
    public SoundButtonContainer iconButton;
    public DynoTestListener listener;
    public LaunchControlToggle toggle;
    public final RpmSliderPanel resultPanel;

    public DynoTestPanel2(ProgressBarModel iScreen) {
        screen = iScreen;
        iconButton = HelpButton2.create();
        startButton = createButton(GameApp.getInstance().getString("L_START_DYNO_TEST"), GameConfig.bronzeCost);
        toggle = new LaunchControlToggle();

        resultPanel = new RpmSliderPanel(screen);
        resultPanel.setVisible(false);

        // Every cell gets 25 units of spacing on both sides. The help button's negative padding
        // moves it a little left and down compared with its neighbours.
        defaults().spaceLeft(25).spaceRight(25);
        add(iconButton).size(106, 98).pad(0f, -4f, -8f, 0f);
        add(startButton).size(410f, 90f);
        // An empty growing cell pushes the result panel and toggle to the right end of the row.
        add().grow().expand();
        add(resultPanel).size(460f, 90f);
        add(toggle);

        // The result panel is shown or hidden each time the screen model reports an update.
        screen.addUpdateListener(this::refreshResultVisibility);
        bindListeners();
    }

    private void bindListeners() {
        startButton.addObserver(new StartClickForwarder(this));
        // Toggle changes are passed to listener.onResult only if a listener has been set.
        // Otherwise they are dropped.
        toggle.setListener((b1, b2) -> {
            if (listener != null)
                listener.onResult(b1, b2);
        });
    }

    /**
     * Builds a transparent sound button with the label on the left and a CarStatsPanel2 on the
     * right, showing the given Money on a 5 by 1 grid.
     */
    public final SoundButtonContainer createButton(String text, final Money balance) {
        Table textPanel = new Table();
        AdaptiveLabel textLabel = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26);
        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createSizedFont(44, 30);

        CarStatsPanel2 follower = CarStatsPanel2.create(style);
        follower.setGridSize(5, 1, true);
        follower.replaceCar(balance);

        textPanel.add(textLabel).expand().left();
        textPanel.add(follower).expand().right();

        SoundButtonContainer button = UiButtons.createTransparentButton();
        button.setContent(textPanel).grow().pad(20f);
        return button;
    }

    /**
     * The panel is refreshed only when it becomes or stays visible. With no focused target it is
     * only hidden.
     */
    public final void refreshResultVisibility() {
        if (screen.getFocusedTarget() != null) {
            resultPanel.setVisible(true);
            resultPanel.refresh();
        } else {
            resultPanel.setVisible(false);
        }
    }

    public DynoTestPanel2 setListener(DynoTestListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The toggle is disabled when the car has no ECU, and its on state comes from the car config's
     * hasHeat flag. The start button is disabled when the active user can't pay the bronze cost.
     * Any earlier result is hidden.
     */
    public void updateState(final UserCar userCar) {
        boolean launchControlEnabled = userCar.getConfig().hasHeat;
        toggle.setDisabled(!userCar.hasEcu());
        toggle.setEnabled(launchControlEnabled);
        updateButtonState(startButton, GameConfig.bronzeCost);
        resultPanel.setVisible(false);
    }

    public final void updateButtonState(SoundButtonContainer startButton, Money balance) {
        startButton.setDisabled(!GameApp.getInstance().getActiveUser().hasEnoughMoney(balance));
    }

    /**
     * The height is fixed at 90 whatever the real bounds are, and getPrefHeight returns the same
     * value, so layout always gives this row 90 units.
     */
    @Override
    public float getHeight() {
        return 90f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public interface DynoTestListener {
        void onStart();
        void onResult(boolean b1, boolean b2);
    }

    /**
     * A static entry point that calls onStart on the panel's current listener, if there is one.
     * The Object argument is ignored.
     */
    public static void notifyAction(DynoTestPanel2 dynoTestPanel2, Object o) {
        DynoTestListener currentListener = dynoTestPanel2.listener;
        if (currentListener != null)
            currentListener.onStart();
    }
}
