/*
 * Shows a dyno-test button and a torque-test button side by side, with a price panel drawn over
 * them, and passes their clicks (event type 1) to a listener when one is set. Both buttons start
 * disabled. Each frame, act enables them only while the current user can afford the shown price,
 * and leaves them unchanged while there is no user.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.paint.PriceWidget;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

class StartTestWidget extends Container {

    interface StartTestWidgetListener {
        public void onStartDynoClicked();

        @Deprecated
        public void onStartSpeedClicked();

        public void onStartTorqueClicked();
    }

    private Image bg;
    private PriceWidget price;
    private SRTextButton dynoButton;
    private SRTextButton torqueButton;

    private StartTestWidgetListener listener;

    StartTestWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");

        bg = new Image(atlas.createPatch("price_bg"));
        addActor(bg);

        price = PriceWidget.newInstance(atlas);
        price.setCheckMoney(true);
        // Shows Money.EMPTY until setPrice is called.
        price.setPrice(Money.EMPTY);
        addActor(price);

        dynoButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_START_DYNO_TEST"), 26f);
        addActor(dynoButton);
        torqueButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_START_TORQUE_TEST"), 26f);
        addActor(torqueButton);

        dynoButton.setDisabled(true);
        dynoButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (listener != null) {
                    if (eventType == 1) {
                        listener.onStartDynoClicked();
                    }
                }
            }
        });
        torqueButton.setDisabled(true);
        torqueButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (listener != null) {
                    if (eventType == 1) {
                        listener.onStartTorqueClicked();
                    }
                }
            }
        });
    }

    public void setPrice(Money money) {
        price.setPrice(money);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        User user = SRGame.getInstance().getUser();

        if (user != null) {
            // Checked every frame, so the buttons follow changes to both the user's money and the
            // price.
            boolean state = user.getMoney().canAfford(price.getPrice());
            dynoButton.setDisabled(!state);
            torqueButton.setDisabled(!state);
        }
    }

    @Override
    public void layout() {
        super.layout();

        dynoButton.setPosition(0, 0);
        // The torque button sits directly to the right of the dyno button.
        torqueButton.setPosition(dynoButton.getWidth(), 0);

        bg.setSize(dynoButton.getWidth(), 95f);
        // For example, with 300x120 buttons the background lands at x = 150 and y = 120 − 95 − 5 =
        // 20, and the price lands at x = 300 + 300 − 20 = 580 and y = 20.
        bg.setPosition(dynoButton.getX() + dynoButton.getWidth() * 0.5f, torqueButton.getHeight() - bg.getHeight() - 5);
        price.setSize(150f, 95f);
        price.setPosition(torqueButton.getX() + torqueButton.getWidth() - 20f, torqueButton.getHeight() - price.getHeight() - 5);
    }

    public void setListener(StartTestWidgetListener listener) {
        this.listener = listener;
    }
}
