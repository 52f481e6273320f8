/*
 * Hosts several dialogs keyed by integer id and shows one at a time inside a full-size content
 * group. selectMenu records a pending id and puts the container on the stage. The dialog callback
 * then promotes the pending id to current and prepares that menu on attach, adds it to the content
 * group and shows it on show, and hides it with animation on dismiss. Back presses are forwarded
 * to the current menu's own callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.IntMap;

public class MenuContainer extends BaseDialog2 {

    public final IntMap<BaseDialog2> menus;
    /**
     * Stays -1 until a menu is first selected, so lookups find nothing unless a menu was
     * registered under -1.
     */
    public int currentMenuId;
    public int pendingMenuId;

    public final WidgetGroup contentGroup;

    public MenuContainer(BaseScreen2 screen) {
        super(screen);
        this.menus = new IntMap<>();
        this.currentMenuId = -1;
        this.pendingMenuId = -1;
        this.contentGroup = new WidgetGroup();
        contentGroup.setFillParent(true);
        addActor(contentGroup);

        setCallback(new DialogCallback() {
            @Override
            public void onBackPressed() {
                notifyBack();
            }

            @Override
            public void onAttached() {
                switchToPendingMenu();
            }

            @Override
            public void onShowing() {
                showCurrentMenu();
            }

            @Override
            public void onDismissed() {
                hideCurrentMenu();
            }
        });
    }

    public void addMenu(int menuId, BaseDialog2 menu) {
        // A later menu added with the same id replaces the earlier one.
        menus.put(menuId, menu);
    }

    public void notifyBack() {
        BaseDialog2 dialog2 = menus.get(currentMenuId);
        if (dialog2 == null) {
            return;
        }

        DialogCallback callback = dialog2.getCallback();
        callback.onBackPressed();
    }

    /**
     * @return Выбранное для показа меню.
     */
    public int getCurrentMenuId() {
        return currentMenuId;
    }

    public void hideCurrentMenu() {
        BaseDialog2 dialog2 = menus.get(currentMenuId);
        if (dialog2 == null) {
            return;
        }

        // The menu is removed from its parent only after the hide animation finishes.
        dialog2.hideAnimated(() -> dialog2.remove());
    }

    public void switchToPendingMenu() {
        if (currentMenuId != pendingMenuId) {
            currentMenuId = pendingMenuId;
        }

        BaseDialog2 pendingMenu = this.menus.get(currentMenuId);
        if (pendingMenu == null) {
            return;
        }

        // Init runs only for menus that are not yet initialized and implement Lifecycle; other
        // menus are only registered.
        if (!pendingMenu.isInitialized()) {
            if (pendingMenu instanceof Lifecycle) {
                ((Lifecycle) pendingMenu).init();
            }
        }

        pendingMenu.registerWithStage();
    }

    public void showCurrentMenu() {
        BaseDialog2 dialog2 = menus.get(currentMenuId);
        if (dialog2 == null) {
            return;
        }

        contentGroup.addActor(dialog2);
        dialog2.show();
    }

    /**
     * Выбрать меню для отображения.
     *
     * @param menuId Идентификатор меню.
     */
    public void selectMenu(int menuId) {
        BaseDialog2 dialog2 = menus.get(menuId);
        if (dialog2 == null) {
            // Fails fast on an unregistered id, before any pending state changes.
            throw new IllegalArgumentException("Menu not found, menuId: " + menuId);
        }

        pendingMenuId = menuId;
        // The switch waits until attaching this dialog reaches onAttached.
        registerWithStage();
        stageRef.showWindow(this);
    }
}
