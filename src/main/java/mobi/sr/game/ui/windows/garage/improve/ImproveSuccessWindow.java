/*
 * Window announcing a successful improvement. It shows a message, an upgrade widget for the stored
 * car upgrade and an OK button that closes the window. setCarUpgrade stores the upgrade and then
 * calls updateWidget, which passes it to the widget. After the show animation ends, onShowFinish
 * plays a flash effect centered on the upgrade widget.
 */
package mobi.sr.game.ui.windows.garage.improve;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.effects.FlashAnimation;
import mobi.sr.game.ui.windows.TitleWindowBase;
import mobi.sr.logic.car.upgrades.CarUpgrade;

public class ImproveSuccessWindow extends TitleWindowBase {

    /**
     * Adds nothing to the base listener and exists to give setListener its own type.
     */
    public interface ImproveSuccessWindowListener extends TitleWindowBaseListener {

    }

    /**
     * Информация о прокачке
     */
    private CarUpgrade carUpgrade;

    /**
     * Listener
     */
    private ImproveSuccessWindowListener listener;

    /**
     * Тексты
     */
    private AdaptiveLabel labelMessage;

    /**
     * Информация об апргрейде
     */
    private UpgradeWidget<?> upgradeWidget;

    /**
     * Кнопка
     */
    private SRTextButton buttonOk;

    public ImproveSuccessWindow() {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        setTitle(SRGame.getInstance().getString(
                "L_IMPROVE_SUCCESS_WINDOW_TITLE"));

        AdaptiveLabel.AdaptiveLabelStyle priceStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        priceStyle.font = font;
        priceStyle.fontColor = Color.WHITE;
        priceStyle.fontSize = 48;

        labelMessage = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_IMPROVE_SUCCESS_WINDOW_MESSAGE"), priceStyle);

        upgradeWidget = UpgradeWidget.newInstance();

        buttonOk = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW,
                SRGame.getInstance().getString("L_IMPROVE_SUCCESS_WINDOW_OK"));

        Table root = getRoot();
        root.add(labelMessage).row();
        // Fixed 180 by 180 cell. The flash effect takes its size from this widget.
        root.add(upgradeWidget).size(180f).pad(32f).row();
        root.add(buttonOk);

        addListeners();
    }

    private void addListeners() {
        buttonOk.addObserver(new IObserver() {

            @Override
            public void onEvent(Object actor, int id, Object... args) {
                // 1 - нажатие на кнопку
                if (id == 1) {
                    closeClicked();
                }
            }
        });
    }

    /**
     * Runs after the window has finished appearing, when the widget's size and position are laid
     * out. Only at that point do the size and the stage position below have their final values.
     */
    @Override
    protected void onShowFinish() {
        super.onShowFinish();

        FlashAnimation animation = FlashAnimation.newInstance();
        // The flash matches the widget's bounds, for example 180 by 180.
        animation.setSize(upgradeWidget.getWidth(), upgradeWidget.getHeight());
        Vector2 center = new Vector2();
        center.x = upgradeWidget.getWidth() * 0.5f;
        center.y = upgradeWidget.getHeight() * 0.5f;
        // The center is computed in the widget's own coordinates, for example (90, 90) for a 180
        // by 180 widget. It is then converted to stage coordinates because the animation is placed
        // on the stage, not inside the window.
        center = upgradeWidget.localToStageCoordinates(center);
        // Align.center makes the given point the animation's center rather than its corner.
        animation.setPosition(center.x, center.y, Align.center);
        animation.play(null);

        // Adding the animation to the stage draws it above the window. It is not a child of the
        // window.
        getStage().addActor(animation);
    }

    /**
     * Возвращает информацию о прокачке
     */
    public CarUpgrade getCarUpgrade() {
        return carUpgrade;
    }

    /**
     * Задает информацию о прокачке
     */
    public void setCarUpgrade(CarUpgrade carUpgrade) {
        // Refreshes right away so the widget shows the new upgrade, or null, without another call.
        this.carUpgrade = carUpgrade;
        updateWidget();
    }

    @Override
    public void updateWidget() {
        super.updateWidget();

        // Passes the stored upgrade to the widget unchanged, including null.
        upgradeWidget.setCarUpgrade(carUpgrade);
    }

    public void setListener(ImproveSuccessWindowListener listener) {
        // The base class gets the listener, and a typed copy is kept in this class.
        super.setListener(listener);
        this.listener = listener;
    }
}
