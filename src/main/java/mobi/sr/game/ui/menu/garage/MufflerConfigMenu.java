/*
 * Shows four round icon buttons in a cross and reports which direction was clicked. The menu is
 * marked deprecated. The nested MufflerPositionButton builds each button from a named icon in the
 * Garage atlas. The constructor creates the buttons hidden, adds them as children and wires each
 * click to up, down, left or right on the registered MufflerConfigMenuListener. On every show the
 * cross is repositioned around a point centered horizontally at 40% of the menu height. On hide
 * the four buttons are hidden again.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;
import mobi.sr.game.ui.menu.MenuBase;

@Deprecated
public class MufflerConfigMenu extends MenuBase implements IObserver {

    /*
     * Подклассы
     */

    public static class MufflerPositionButton extends SRRoundButton {

        private MufflerPositionButtonListener listener;

        private MufflerPositionButton(String text, RoundButtonStyle style) {
            super(text, style);
            // Every new position button starts in the NORMAL round-button state.
            setState(RoundButtonState.NORMAL);
        }

        public static MufflerPositionButton newInstance(
                String iconName,
                String text,
                boolean isLine){
            // The Garage atlas is fetched on every call, and the same region backs both the normal
            // and the active icon, so the icon looks the same in both states.
            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

            RoundButtonStyle style = new RoundButtonStyle();
            style.icon = new TextureRegionDrawable(atlas.findRegion(iconName));
            style.iconActive = new TextureRegionDrawable(atlas.findRegion(iconName));
            // isLine is copied into the style unchanged; only the up button passes true.
            style.isLine = isLine;

            MufflerPositionButton button = new MufflerPositionButton(
                    text,
                    style);

            return button;
        }

        /**
         * The listener is stored both in the base round button and in this typed field.
         */
        public void setListener(MufflerPositionButtonListener listener) {
            super.setListener(listener);
            this.listener = listener;
        }

        /**
         * Adds no methods and only narrows RoundButtonListener to this button type.
         */
        public interface MufflerPositionButtonListener extends RoundButtonListener{}
    }

    /**
     * Subclasses must implement all four direction callbacks; each is called from one button's
     * click handler.
     */
    public abstract static class MufflerConfigMenuListener extends AbstractMenuBaseListener {

        /**
         * Вызов по нажатию на кнопку вверх
         */
        public abstract void up();

        /**
         * Вызов по нажатию на кнопку вниз
         */
        public abstract void down();

        /**
         * Вызов по нажатию на кнопку влево
         */
        public abstract void left();

        /**
         * Вызов по нажатию на кнопку вправо
         */
        public abstract void right();
    }

    /*
     * Приватные константы
     */

    private static final float OFFSET = 200.0f;

    /*
     * Приватные поля
     */

    private MufflerPositionButton buttonUp;
    private MufflerPositionButton buttonDown;
    private MufflerPositionButton buttonLeft;
    private MufflerPositionButton buttonRight;
    private MufflerConfigMenuListener listener;

    /*
     * Конструкторы
     */

    public MufflerConfigMenu(GameStage parent) {
        super(parent);

        // Only the up button carries the localized caption and line style; the other three get
        // empty text and no line.
        buttonUp = MufflerPositionButton.newInstance(
                "icon_muffler_top",
                SRGame.getInstance().getString("L_MUFFLER_POSITION"),
                true);

        buttonDown = MufflerPositionButton.newInstance(
                "icon_muffler_down",
                "",
                false);

        buttonLeft = MufflerPositionButton.newInstance(
                "icon_muffler_left",
                "",
                false);

        buttonRight = MufflerPositionButton.newInstance(
                "icon_muffler_right",
                "",
                false);

        // All four buttons start invisible and are attached once; show and hide then call each
        // button's own show and hide.
        buttonUp.setVisible(false);
        buttonDown.setVisible(false);
        buttonLeft.setVisible(false);
        buttonRight.setVisible(false);

        addActor(buttonUp);
        addActor(buttonDown);
        addActor(buttonLeft);
        addActor(buttonRight);

        addListeners();
    }

    /*
     * Публичные методы
     */

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        // x holds the full width and is halved for the center column. For a 1280 by 720 menu, y is
        // 288, so up is at (640, 488), down at (640, 88), left at (440, 288) and right at (840,
        // 288).
        float x = getWidth();
        float y = getHeight() * 0.4f;

        // The positions are recomputed on every show, so the cross follows the menu's current
        // size; setPosition places each button's lower-left corner at these points.
        buttonUp.setPosition(x * 0.5f, y + OFFSET);
        buttonDown.setPosition(x * 0.5f, y - OFFSET);
        buttonLeft.setPosition(x * 0.5f - OFFSET, y);
        buttonRight.setPosition(x * 0.5f + OFFSET, y);

        buttonUp.show();
        buttonDown.show();
        buttonLeft.show();
        buttonRight.show();
    }

    @Override
    public void hide(CompleteHandler handler) {
        // The base hide starts first, then each button runs its own hide.
        super.hide(handler);
        buttonUp.hide();
        buttonDown.hide();
        buttonLeft.hide();
        buttonRight.hide();
    }

    /**
     * The base class receives the listener too, and the typed copy is what the click handlers
     * call.
     */
    public void setListener(MufflerConfigMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * The IObserver callback has an empty body, so events sent to this menu do nothing.
     */
    @Override
    public void onEvent(Object sender, int event, Object... data) {

    }

    /*
     * Приватные методы
     */

    private void addListeners() {
        // Each handler reads the listener when the click happens and calls it only if
        // checkListener accepts it.
        buttonUp.setListener(new MufflerPositionButton.MufflerPositionButtonListener() {
            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.up();
                }
            }
        });

        buttonDown.setListener(new MufflerPositionButton.MufflerPositionButtonListener() {
            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.down();
                }
            }
        });

        buttonLeft.setListener(new MufflerPositionButton.MufflerPositionButtonListener() {
            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.left();
                }
            }
        });

        buttonRight.setListener(new MufflerPositionButton.MufflerPositionButtonListener() {
            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.right();
                }
            }
        });
    }

}
