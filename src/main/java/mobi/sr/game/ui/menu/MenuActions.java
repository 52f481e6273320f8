/*
 * Supplies pooled scene2d actions that, once run on a menu actor, show the menu, hide it, or ask a
 * switcher to switch to a given menu. Each action is a RunnableAction whose runnable is a fixed
 * inner field. The factory methods obtain instances from the libGDX action pool via
 * Actions.action, so reset must reinstall that runnable every time an instance is recycled.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

public final class MenuActions {

    public static class MenuHideAction extends RunnableAction {

        private final Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // The cast requires the action to be attached to a MenuBase; any other actor type
                // throws ClassCastException.
                MenuBase menu = (MenuBase) getActor();
                menu.hide(null);
            }
        };

        public MenuHideAction() {
            setRunnable(runnable);
        }

        @Override
        public void reset() {
            super.reset();
            // RunnableAction.reset clears its runnable when the pool frees the action, so it is
            // set again here for reuse.
            setRunnable(runnable);
        }
    }

    public static class MenuShowAction extends RunnableAction {

        private final Runnable runnable = new Runnable() {

            @Override
            public void run() {
                MenuBase menu = (MenuBase) getActor();
                menu.show(null);
            }
        };

        public MenuShowAction() {
            setRunnable(runnable);
        }

        @Override
        public void reset() {
            super.reset();
            setRunnable(runnable);
        }
    }

    public static class SwitchMenuAction extends RunnableAction {

        private IMenuSwitcher switcher;
        private MenuBase menu;

        private final Runnable runnable = new Runnable() {

            @Override
            public void run() {
                switcher.switchMenu(menu);
            }
        };

        public SwitchMenuAction() {
            setRunnable(runnable);
        }

        @Override
        public void reset() {
            super.reset();
            setRunnable(runnable);

            // Dropping the references keeps a pooled instance from holding old menus or switchers
            // between uses.
            switcher = null;
            menu = null;
        }

        public void setSwitcher(IMenuSwitcher switcher) {
            this.switcher = switcher;
        }

        public void setMenu(MenuBase menu) {
            this.menu = menu;
        }
    }

    private MenuActions() {
        // do nothing
    }

    public static MenuShowAction showMenu() {
        return Actions.action(MenuShowAction.class);
    }

    public static MenuHideAction hideMenu() {
        return Actions.action(MenuHideAction.class);
    }

    public static SwitchMenuAction switchMenu(IMenuSwitcher switcher, MenuBase menu) {
        // Both setters must run after taking the action from the pool, because reset left the
        // fields null.
        SwitchMenuAction action = Actions.action(SwitchMenuAction.class);
        action.setSwitcher(switcher);
        action.setMenu(menu);

        return action;
    }
}
