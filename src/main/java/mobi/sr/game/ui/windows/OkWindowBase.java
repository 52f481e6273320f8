/*
 * A titled window whose root holds a growing body table above a yellow OK button. Callers fill the
 * body through getBody. Pressing OK does nothing but call okClicked on the listener, if one is
 * set.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.SRTextButton;

public class OkWindowBase extends TitleWindowBase {
    /**
     * Listener
     *
     */
    public static interface OkWindowListener extends WindowBase.WindowBaseListener {

        /**
         * Была нажата OK
         */
        void okClicked();
    }

    /** Listener */
    private OkWindowListener listener;
    /** Кнопка OK */
    private SRTextButton buttonOk;
    /** Основное тело */
    private Table body;

    public OkWindowBase(String title) {
        super(title);

        AdaptiveLabelStyle fontOk = new AdaptiveLabelStyle();
        fontOk.font = SRGame.getInstance().getFontTahoma();
        fontOk.fontColor = Color.WHITE;
        fontOk.fontSize = 36;

        buttonOk = SRTextButton.newButton(
                SRTextButton.ButtonColor.YELLOW,
                SRGame.getInstance().getString("L_OK_WINDOW_BASE_OK"));

        body = new Table();

        Table root = getRoot();
        // The body grows to fill the root, and the OK button sits in the next row at its preferred
        // size.
        root.add(body).grow().row();
        root.add(buttonOk);

        addListeners();
    }

    /**
     * Добавляет обработчики
     */
    private void addListeners() {
        buttonOk.addObserver((source, eventCode, args) -> {
            switch (eventCode) {
                // нажатие кнопки
                case 1:
                    // Without a listener, a press has no effect.
                    if (listener != null) {
                        listener.okClicked();
                    }
                    break;
                default:
                    break;
            }
        });
    }

    public Table getBody() {
        return body;
    }

    /**
     * Registers the listener with the base class for its events and keeps it here for okClicked.
     */
    public void setListener(OkWindowBase.OkWindowListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
}
