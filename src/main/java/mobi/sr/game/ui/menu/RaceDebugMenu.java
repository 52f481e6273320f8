/*
 * A menu with a back button whose listener type adds nothing to the base listener.
 */
package mobi.sr.game.ui.menu;

import mobi.sr.game.stages.GameStage;

public class RaceDebugMenu extends MenuBase {

    public static interface RaceDebugMenuListener extends MenuBaseListener {

    }

    private RaceDebugMenuListener listener;

    public RaceDebugMenu(GameStage stage) {
        super(stage, true);
    }

    public void setListener(RaceDebugMenuListener listener) {
        // Passing the listener to the base class lets lifecycle and back callbacks reach it.
        super.setListener(listener);
        this.listener = listener;
    }

}
