/*
 * Menu with no content of its own that hands its listener to MenuBase and also keeps a reference
 * typed to its own listener class.
 */
package mobi.sr.game.ui.menu.testmenus;

import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.menu.MenuBase;

public class TestMenu extends MenuBase {

    private TestMenuListener listener;

    public TestMenu(GameStage stage) {
        super(stage);
    }

    public void setListener(TestMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public static abstract class TestMenuListener extends
            AbstractMenuBaseListener {

    }
}
