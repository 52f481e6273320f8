/*
 * Contract for switching to a given menu or back to the last one.
 */
package mobi.sr.game.ui.menu;

/**
 * Переключение между меню
 */
public interface IMenuSwitcher {
    void switchMenu(MenuBase menu);

    boolean switchLastMenu();
}
