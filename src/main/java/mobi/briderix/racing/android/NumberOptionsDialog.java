/*
 * Dialog offering three vehicle-number actions: register the active car, buy a number or exchange
 * a number. Clicks go to the listener given to setListener. Each time the dialog is shown, the
 * register and exchange buttons are enabled or disabled from the active user's garage, and the
 * content panel fades alongside the inherited show and hide animations.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class NumberOptionsDialog extends BaseDialog2 {
    public static final Color BACKGROUND_COLOR = Color.valueOf("ACACAC73");
    public NumberOptionsListener listener;
    public Table panel;
    public GaiMenuButton registerCarButton;
    public GaiMenuButton buyNumberButton;
    public GaiMenuButton exchangeNumberButton;

    public interface NumberOptionsListener extends DialogCallback {

        /**
         * Событие нажатия на кнопку регистрации машины
         */
        void onRegisterCar();

        /**
         * Событие нажатия на кнопку обмена номера
         */
        void onExchangeNumber();

        /**
         * Событие нажатия на кнопку покупки номера
         */
        void onBuyNumber();
    }

    public NumberOptionsDialog(BaseScreen2 screen) {
        super(screen, false);

        panel = new Table();
        panel.setFillParent(true);

        registerCarButton = GaiMenuButton.createButton(GaiMenuButton.MenuItem2.REGISTER_CAR);
        buyNumberButton = GaiMenuButton.createButton(GaiMenuButton.MenuItem2.BUY_NUMBER);
        exchangeNumberButton = GaiMenuButton.createButton(GaiMenuButton.MenuItem2.EXCHANGE_NUMBER);

        Table mainPane = new Table();
        mainPane.pad(16.0f);
        mainPane.setBackground(RoundedColorDrawable.createUniform(BACKGROUND_COLOR, 10.0f));
        Table rightPart = new Table();
        // The right column stacks two 540 by 280 buttons with a 16 gap: 280 + 16 + 280 = 576,
        // matching the height of the register button beside it.
        rightPart.add(buyNumberButton).padBottom(16.0f).size(540.0f, 280.0f).row();
        rightPart.add(exchangeNumberButton).size(540.0f, 280.0f);

        mainPane.add(registerCarButton).padRight(16.0f).size(572.0f, 576.0f);
        mainPane.add(rightPart);

        panel.add(mainPane).center();
        // The panel starts hidden and fully transparent; only showAnimated makes it visible and
        // fades it in.
        panel.setVisible(false);
        panel.getColor().a = 0.0f;
        addActor(panel);
        panel.pack();

        layout();
        bindButtons();
    }

    private void bindButtons() {
        registerCarButton.setClickListener(event -> {
            // All three buttons share this guard, so a click is dropped whenever isBackEventValid
            // rejects the current listener.
            if (isBackEventValid(listener)) {
                listener.onRegisterCar();
            }
        });
        buyNumberButton.setClickListener(event -> {
            if (isBackEventValid(listener)) {
                listener.onBuyNumber();
            }
        });
        exchangeNumberButton.setClickListener(event -> {
            if (isBackEventValid(listener)) {
                listener.onExchangeNumber();
            }
        });
    }

    private void updateButtonStates() {
        CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();
        UserCar car = garage.getActiveCar();

        // Both buttons are disabled at the start of every refresh, so no state from an earlier
        // showing carries over; the buy button is never changed here.
        registerCarButton.setDisabled(true);
        exchangeNumberButton.setDisabled(true);

        if (car != null) {
            // Registration is offered only when an active car exists and it still has a transit
            // number.
            if (car.getNumber().isTransit()) {
                registerCarButton.setDisabled(false);
            }
        }

        // Exchange needs more than one car and at least one car whose number is not transit; two
        // cars that both have transit numbers leave it disabled.
        if (garage.getCarsById().size() > 1) {
            boolean found = false;

            // Обмен доступен, если есть машина с непустым номером
            for (UserCar c : garage.getCarValues()) {
                if (!c.getNumber().isTransit()) {
                    found = true;
                    break;
                }
            }

            if (found) {
                exchangeNumberButton.setDisabled(false);
            }
        }
    }

    public void setListener(NumberOptionsListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public void hideAnimated(final Task onEnd) {
        super.hideAnimated(onEnd);
        panel.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f, BaseDialog2.smoothInterpolation), Actions.hide()));
    }

    @Override
    public void showAnimated(final Task onEnd) {
        super.showAnimated(onEnd);
        // Alpha is reset to zero first, so a repeated show always fades in from transparent.
        panel.getColor().a = 0.0f;
        panel.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.2f, BaseDialog2.smoothInterpolation)));
        updateButtonStates();
    }
}
