/*
 * Lays out a row of four test-race buttons, with a scroll button in front of them when the
 * transmission has more than seven gears, and forwards their clicks to one listener. The race
 * buttons start disabled; setDisabled(false) enables them only if the current user can afford the
 * cost last passed to setPrice. Only event type 1 from a button is forwarded, and nothing is
 * forwarded while no listener is set. Scroll clicks reach the listener through
 * scrollButtonListener, which is attached to the scroll button only when setListener is called.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.buttons.ScrollButton;
import mobi.sr.game.ui.menu.dyno.ui.ButtonsPanel.TestButton;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class StartTestRaceWidget extends Table {

    interface StartTestRaceWidgetListener {
        void onStart804Clicked();

        void onStart402Clicked();

        void onStartShadowClicked();

        void onStartOffroadClicked();

        void onScrollUpClicked();

        void onScrollDownClicked();
    }

    private Image bg;
    /**
     * Cost from the last setPrice call, used by the affordability check in setDisabled; null until
     * setPrice runs.
     */
    private Money raceCost;

    private TestButton button804;
    private TestButton button402;
    private TestButton buttonShadow;
    private TestButton buttonOffroad;

    private ScrollButton scrollButton;

    private StartTestRaceWidgetListener listener;

    StartTestRaceWidget() {
        SRGame.getInstance().getAtlas("atlas/Dyno.pack");

        scrollButton = new ScrollButton();
        button804 = TestButton.newInstance(SRGame.getInstance().getString("L_TEST_RACE_804"));
        button402 = TestButton.newInstance(SRGame.getInstance().getString("L_TEST_RACE_402"));
        buttonShadow = TestButton.newInstance(SRGame.getInstance().getString("L_TEST_RACE_SHADOW"));
        buttonOffroad = TestButton.newInstance(SRGame.getInstance().getString("L_TEST_RACE_OFFROAD"));

        // The gear count is read once, at construction, so the scroll button stays added or left
        // out for the whole life of this widget.
        if (TransmissionConfigWidget.getGearsCount() > 7) {
            add().growX();
            add(scrollButton).expandY().padTop(20f).top();
        }

        // This empty growing cell takes all spare width and pushes the race buttons to the right
        // edge.
        add().growX();
        add(button804);
        add(button402);
        add(buttonShadow);
        add(buttonOffroad);

        button804.setDisabled(true);
        button804.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (listener != null) {
                    if (eventType == 1) {
                        listener.onStart804Clicked();
                    }
                }
            }
        });
        button402.setDisabled(true);
        button402.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (listener != null) {
                    if (eventType == 1) {
                        listener.onStart402Clicked();
                    }
                }
            }
        });
        buttonShadow.setDisabled(true);
        buttonShadow.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (listener != null) {
                    if (eventType == 1) {
                        listener.onStartShadowClicked();
                    }
                }
            }
        });
        buttonOffroad.setDisabled(true);
        buttonOffroad.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (listener != null) {
                    if (eventType == 1) {
                        listener.onStartOffroadClicked();
                    }
                }
            }
        });

        // The scroll button starts in its down state.
        setupScrollButton(false);
    }

    public void setPrice(Money money) {
        raceCost = money;

        // All four races show the same price.
        button804.setValue(money.getMoney());
        button402.setValue(money.getMoney());
        buttonShadow.setValue(money.getMoney());
        buttonOffroad.setValue(money.getMoney());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    /**
     * True disables every race button. False enables them and then disables them again if the user
     * cannot afford raceCost; with no user, false leaves them enabled.
     */
    public void setDisabled(boolean value) {
        button804.setDisabled(value);
        button402.setDisabled(value);
        buttonShadow.setDisabled(value);
        buttonOffroad.setDisabled(value);

        User user = SRGame.getInstance().getUser();

        if (user != null && !value) {
            boolean state = user.getMoney().canAfford(raceCost);
            button804.setDisabled(!state);
            button402.setDisabled(!state);
            buttonShadow.setDisabled(!state);
            buttonOffroad.setDisabled(!state);
        }
    }

    public void setupScrollButton(boolean scrollUp) {
        if (scrollUp) {
            scrollButton.setupUpButton();
        } else {
            scrollButton.setupDownButton();
        }
    }

    @Override
    public void layout() {
        super.layout();
    }

    @Override
    public float getHeight() {
        return button804.getHeight();
    }

    @Override
    public float getPrefHeight() {
        // Parent layouts therefore size the row to one race button's height.
        return getHeight();
    }

    public void setListener(StartTestRaceWidgetListener listener) {
        this.listener = listener;

        scrollButton.setListener(scrollButtonListener);
    }

    /**
     * Field initializers run before the constructor body, so this is already set when setListener
     * attaches it. It reads listener at click time, so a later setListener call takes effect at
     * once.
     */
    private ScrollButton.ScrollButtonListener scrollButtonListener = new ScrollButton.ScrollButtonListener() {
        @Override
        public void onScrollUpClicked() {
            if (listener != null) {
                listener.onScrollUpClicked();
            }
        }

        @Override
        public void onScrollDownClicked() {
            if (listener != null) {
                listener.onScrollDownClicked();
            }
        }
    };
}
