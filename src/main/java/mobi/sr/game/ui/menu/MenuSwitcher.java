/*
 * Keeps a stack of menus whose top is the current one, and moves between them with timed hide and
 * show animations. push disables the previous top and pop re-enables the new top, so menus under
 * the top ignore BackEvent. When switchMenu opens a menu with its own background, the menu beneath
 * stays visible. Closing such a menu therefore skips re-showing the one under it.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Stack;

import mobi.sr.game.ui.base.CompleteHandler;

public class MenuSwitcher implements IMenuSwitcher {

    private final Stack<MenuBase> menuStack = new Stack<MenuBase>();

    public MenuBase getCurrentMenu() {
        return menuStack.isEmpty() ? null : menuStack.peek();
    }

    public int getStackedMenuCount() {
        return menuStack.size();
    }

    public MenuBase getMenu(int index) {
        return menuStack.get(index);
    }

    @Override
    public boolean switchLastMenu() {
        return switchLastMenu(1);
    }

    public boolean switchLastMenu(CompleteHandler handler) {
        return switchLastMenu(1, handler);
    }

    public boolean switchLastMenu(int count) {
        return switchLastMenu(count, null);
    }

    /**
     * count must not exceed the stack size, since Stack.pop throws EmptyStackException on an empty
     * stack. Only the first popped menu is hidden, and the rest are discarded silently. For stack
     * A, B, C with count 2, C is hidden, B is dropped, and A is shown 0.2 seconds later, returning
     * true.
     */
    public boolean switchLastMenu(int count, CompleteHandler handler) {
        if (count < 0) {
            throw new IllegalArgumentException("count must be >= 0");
        }

        if (count == 0) {
            return false;
        }

        if (isEmpty()) {
            return false;
        }

        MenuBase popedMenu = pop();
        popedMenu.hide(handler);

        for (int i = 1; i < count; i++) {
            pop();
        }

        // Returns false when no menu remains to reveal.
        if (isEmpty()) {
            return false;
        }

        MenuBase menu = peek();
        menu.preShow();
        menu.setSwitcher(this);
        menu.toFront();

        if (!popedMenu.hasBackground()) {
            menu.addAction(Actions.sequence(Actions.delay(MenuBase.VISIBLE_DURATION), MenuActions.showMenu()));
        }

        return true;
    }

    private boolean isEmpty() {
        return menuStack.isEmpty();
    }

    private MenuBase pop() {
        MenuBase menu = menuStack.pop();
        menu.setDisabled(false);

        if (!isEmpty()) {
            peek().setDisabled(false);
        }

        return menu;
    }

    private void push(MenuBase menu) {
        if (!menuStack.isEmpty()) {
            peek().setDisabled(true);
        }

        menu.setDisabled(false);
        menuStack.push(menu);
    }

    private MenuBase peek() {
        return menuStack.peek();
    }

    @Override
    public void switchMenu(MenuBase menu) {
        if (menu.isClosed()) {
            return;
        }

        if (!isEmpty() && !menu.hasBackground()) {
            peek().hide();
        }

        push(menu);

        menu.setSwitcher(this);
        menu.preShow();
        menu.toFront();
        // Showing is delayed by VISIBLE_DURATION so the previous menu's hide animation finishes
        // first.
        menu.addAction(Actions.sequence(Actions.delay(MenuBase.VISIBLE_DURATION), MenuActions.showMenu()));
    }

    /**
     * Stacks the menu without hiding the current one or showing the new one.
     */
    public void pushMenu(MenuBase menu) {
        if (menu.isClosed()) {
            return;
        }

        push(menu);
        menu.setSwitcher(this);
    }

    public void replaceMenu(MenuBase menu) {
        if (menu.isClosed()) {
            return;
        }

        if (isEmpty()) {
            switchMenu(menu);
        } else {
            MenuBase oldMenu = pop();
            // Always hides the old top, whatever its hasBackground value.
            oldMenu.hide();
            push(menu);
            menu.setSwitcher(this);

            menu.preShow();
            menu.toFront();
            menu.addAction(Actions.sequence(Actions.delay(MenuBase.VISIBLE_DURATION), MenuActions.showMenu()));
        }
    }

    public void clearStackMenu(MenuBase menu) {
        if (menu.isClosed()) {
            return;
        }

        if (isEmpty()) {
            switchMenu(menu);
        } else {
            // Only the top menu animates out; the others are dropped without hide calls.
            pop().hide();
            menuStack.clear();
            push(menu);

            menu.setSwitcher(this);
            menu.preShow();
            menu.toFront();
            menu.addAction(Actions.sequence(Actions.delay(MenuBase.VISIBLE_DURATION), MenuActions.showMenu()));
        }
    }
}
