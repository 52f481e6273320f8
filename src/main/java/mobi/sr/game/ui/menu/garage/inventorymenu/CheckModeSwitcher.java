/*
 * A row pairing a CheckBox with a wrapping text label, turning the box's click event into one
 * boolean callback. The box's event 1 is caught by a private observer, which passes the new
 * checked state to the single listener set by setListener, if one is set.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class CheckModeSwitcher extends Table {

    private CheckBox checkBox;
    private AdaptiveLabel label;
    private CheckModeSwitcherListener listener;

    public CheckModeSwitcher() {
        pad(5);

        checkBox = new CheckBox(new CheckBox.CheckBoxStyle());
        checkBox.addObserver(checkboxObserver);

        label = AdaptiveLabel.newInstance("CHECK MODE (STUB!!!)", SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.WHITE, 28);
        label.setWrap(true);

        add(checkBox).padRight(20f);
        add(label).left();
    }

    public void setListener(CheckModeSwitcherListener listener) {
        this.listener = listener;
    }

    /**
     * Built as a field initializer, so it already exists when the constructor body registers it on
     * the box.
     */
    private IObserver checkboxObserver = new IObserver() {

        @Override
        public void onEvent(Object source, int event, Object... args) {
            if (event == 1) {
                if (listener != null) {
                    // The state is read after CheckBox has already flipped it, so the value passed
                    // is the new one.
                    listener.onChanged(checkBox.isChecked());
                }
            }
        }
    };

    public interface CheckModeSwitcherListener {
        void onChanged(boolean checked);
    }
}
