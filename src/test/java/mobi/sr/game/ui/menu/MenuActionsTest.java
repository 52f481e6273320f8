/*
 * Checks that MenuActions.hideMenu returns an action of the nested MenuHideAction type.
 */
package mobi.sr.game.ui.menu;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Action;

import org.junit.Test;

public class MenuActionsTest {

    @Test
    public void hideMenuGivesHideAction() {
        Action action = MenuActions.hideMenu();

        assertTrue(action instanceof MenuActions.MenuHideAction);
    }
}
