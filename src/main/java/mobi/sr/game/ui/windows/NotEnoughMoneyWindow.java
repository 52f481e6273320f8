/*
 * A yes/no window whose title and message are fixed localized strings about not having enough
 * money. It keeps the game stage passed in. It stores the listener after handing it to the base
 * class.
 */
package mobi.sr.game.ui.windows;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;

/**
 * Окно не хватает денег
 *
 */
public class NotEnoughMoneyWindow extends YesNoWindow {

    /**
     * Listener
     *
     */
    public static interface NotEnoughMoneyWindowListener extends
            YesNoWindowBase.YesNoWindowListener {

    }

    /** Listener */
    private NotEnoughMoneyWindowListener listener;
    /* Сцена */
    private GameStage stage;


    public NotEnoughMoneyWindow(GameStage stage) {
        super(SRGame.getInstance().getString("L_NOT_ENOUGH_MONEY_WINDOW_TITLE"),
                SRGame.getInstance().getString("L_NOT_ENOUGH_MONEY_WINDOW_MSG"));
        this.stage = stage;
    }

    /**
     * Passes the listener to the base yes/no handling and keeps a typed copy.
     */
    public void setListener(NotEnoughMoneyWindowListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
}
