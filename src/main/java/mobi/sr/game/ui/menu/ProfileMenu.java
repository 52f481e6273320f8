/*
 * Declares a deprecated profile menu with no content of its own, plus a reusable SwitchOption row.
 * SwitchOption lays a label and a SwitchButton out in a Table and passes the button's change
 * events, with the row itself as argument, to one SwitchOptionListener. The switch state is held
 * only by the button; the row reads and writes it through.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SwitchButton;
import mobi.sr.game.ui.base.AdaptiveLabel;

/**
 * Класс меню профиля
 */
@Deprecated
public class ProfileMenu extends MenuBase implements Disposable {

    /**
     * Конструктор стандартного меню профиля
     * 
     * @param parent
     *            - родительская сцена
     */
    public ProfileMenu(GameStage parent) {
        super(parent);
    }

    @Override
    public void dispose() {
    }

    /**
     * Строка настройки профиля: подпись слева и переключатель справа. Each switch by the user
     * reports changed with this option.
     */
    public static class SwitchOption extends Table {

        private AdaptiveLabel label;
        private SwitchButton switchButton;
        private SwitchOptionListener listener;

        /**
         * Private, so rows are built through newInstance.
         */
        private SwitchOption(String title) {
            label = AdaptiveLabel.newInstance(title, SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.WHITE, 35f);
            switchButton = SwitchButton.newInstance();

            // expandX lets the label take all spare width, which pushes the switch to the right
            // edge with at least 20 between them.
            add(label).expandX().left().padRight(20f);
            add(switchButton).right();

            switchButton.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    // Read when the event fires, so the listener may be set after construction;
                    // with none set the change is dropped.
                    if (listener != null) {
                        listener.changed(SwitchOption.this);
                    }
                }
            });
        }

        public static SwitchOption newInstance(String title) {
            return new SwitchOption(title);
        }

        /**
         * State comes straight from the button; the row keeps no copy.
         */
        public boolean isSwitched() {
            return switchButton.isSwitched();
        }

        /**
         * Sets the switch without reporting changed.
         */
        public void setSwitched(boolean switched) {
            switchButton.setSwitched(switched);
        }

        /**
         * Replaces any earlier listener; passing null stops forwarding.
         */
        public void setListener(SwitchOptionListener listener) {
            this.listener = listener;
        }

        public interface SwitchOptionListener {

            void changed(SwitchOption option);
        }
    }
}
