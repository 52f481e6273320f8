/*
 * Adapts a ToolbarView to the ToolbarBase action bar calls and forwards display options, title,
 * context and overflow menu calls to the toolbar. The menu is built lazily: the first getMenu
 * installs presenter and builder callbacks, which report panel open and close events to
 * windowCallback under panel id 108. Menu invalidation posts menuInvalidator to the toolbar's view
 * group and removes any pending copy first, so at most one run is queued.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import java.util.ArrayList;

/**
 * Action bar that drives a toolbar; menu invalidation is posted to the toolbar's view
 * instead of being run directly.
 */
public class ToolbarWindowCallback extends ToolbarBase {
    public ToolbarView toolbar;
    public Window.Callback windowCallback;
    public boolean menuCreated;

    public boolean menuVisible;
    public ArrayList<ToolbarBase.MenuVisibilityListener> menuListeners;

    public Runnable menuInvalidator;

    @Override
    public boolean hasExpandedView() {
        return toolbar.hideOverflowMenu();
    }

    @Override
    public boolean collapseActionView() {
        // This returns true only when there was an expanded action view to collapse.
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public void setMenuVisible(boolean visible) {
        // Listeners hear only real changes, so setting the same value twice notifies nobody.
        if (visible != menuVisible) {
            menuVisible = visible;
            final int size = menuListeners.size();
            for (int i = 0; i < size; i++) {
                menuListeners.get(i).onMenuVisibilityChanged(visible);
            }
        }
    }

    @Override
    public int getDisplayOptions() {
        return toolbar.getDisplayOptions();
    }

    @Override
    public Context getThemedContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean scheduleMenuInvalidation() {
        // menuInvalidator must be set before this runs, and removing it first keeps repeated calls
        // from stacking several posts.
        toolbar.getViewGroup().removeCallbacks(menuInvalidator);
        ViewHelper.postOnAnimation(toolbar.getViewGroup(), menuInvalidator);
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void cancelMenuInvalidation() {
        toolbar.getViewGroup().removeCallbacks(menuInvalidator);
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent ev) {
        Menu menu = getMenu();
        if (menu != null) {
            // With no event the virtual keyboard map is used, and a non-numeric keyboard puts the
            // menu in qwerty mode so shortcuts match letter keys.
            final int deviceId = ev != null ? ev.getDeviceId() : KeyCharacterMap.VIRTUAL_KEYBOARD;
            KeyCharacterMap kmap = KeyCharacterMap.load(deviceId);
            menu.setQwertyMode(kmap.getKeyboardType() != KeyCharacterMap.NUMERIC);
            return menu.performShortcut(keyCode, ev, 0);
        }
        return false;
    }

    @Override
    public boolean onKeyEvent(KeyEvent ev) {
        // Only key-up runs dismissPopups, but the event is reported as handled in every case.
        if (ev.getAction() == KeyEvent.ACTION_UP) {
            dismissPopups();
        }
        return true;
    }

    @Override
    public boolean dismissPopups() {
        return toolbar.showOverflowMenu();
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        toolbar.setWindowTitle(title);
    }

    @Override
    public void setHomeEnabled(boolean enabled) {
        // Do nothing
    }

    @Override
    public void setCustomViewVisible(boolean visible) { }

    public final Menu getMenu() {
        // The flag makes the callbacks install only once, and later calls just return the
        // toolbar's menu.
        if (!menuCreated) {
            toolbar.setMenuCallbacks(new MenuPresenterCallback(), new MenuBuilderCallback());
            menuCreated = true;
        }
        return toolbar.getMenu();
    }

    public final class MenuPresenterCallback implements MenuPresenter.Callback {

        public boolean isClosing;

        @Override
        public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
            // The flag makes nested calls that arrive while a close is already running return at
            // once.
            if (isClosing) {
                return;
            }
            isClosing = true;
            toolbar.dismissPopupMenus();
            windowCallback.onPanelClosed(108, menu);
            isClosing = false;
        }

        @Override
        public boolean onOpenSubMenu(MenuBuilder subMenu) {
            windowCallback.onMenuOpened(108, subMenu);
            return true;
        }
    }

    public final class MenuBuilderCallback implements MenuBuilder.Callback {

        @Override
        public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            return false;
        }

        @Override
        public void onMenuModeChange(MenuBuilder menu) {
            // If the overflow menu is showing, the panel is reported closed; otherwise it is
            // reported opened only when windowCallback agrees to prepare the options panel.
            if (toolbar.isOverflowMenuShowing()) {
                windowCallback.onPanelClosed(108, menu);
            } else if (windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                windowCallback.onMenuOpened(108, menu);
            }
        }
    }
}
