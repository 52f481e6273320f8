/*
 * Caches one wrapper per MenuItemHolder or SubMenuHolder, built with the shared Context, so
 * repeated wraps of the same holder return the same object. Each map is created on first use, and
 * items of any other type pass through unchanged. clearCache, removeGroup and removeItem drop
 * entries, so a later wrap of that holder builds a fresh wrapper.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuCache {

    public ArrayMap2<MenuItemHolder, MenuItem> menuItems;
    public ArrayMap2<SubMenuHolder, SubMenu> subMenus;

    public final Context context;

    public MenuCache(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem item) {
        if (!(item instanceof MenuItemHolder)) {
            return item;
        }

        MenuItemHolder holder = (MenuItemHolder)item;

        if (menuItems == null) {
            menuItems = new ArrayMap2<>();
        }

        MenuItem wrappedItem = menuItems.get(holder);
        if (wrappedItem != null) {
            return wrappedItem;
        }

        wrappedItem = new MenuItemWrapper(context, holder);
        menuItems.put(holder, wrappedItem);

        return wrappedItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof SubMenuHolder)) {
            return subMenu;
        }

        SubMenuHolder holder = (SubMenuHolder)subMenu;

        if (subMenus == null) {
            subMenus = new ArrayMap2<>();
        }

        SubMenu wrappedItem = subMenus.get(holder);
        if (wrappedItem != null) {
            return wrappedItem;
        }

        wrappedItem = new SubMenuWrapper(context, holder);
        subMenus.put(holder, wrappedItem);

        return wrappedItem;
    }

    public final void clearCache() {
        if (menuItems != null) {
            menuItems.clear();
        }

        if (subMenus != null) {
            subMenus.clear();
        }
    }

    /**
     * Only menuItems is scanned; cached submenus are left in place.
     */
    public final void removeGroup(int group) {
        if (menuItems == null) {
            return;
        }

        // removeAt shifts later entries down one slot, so i is stepped back to recheck the same
        // slot; this removes every wrapper in the group, not just the first.
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.valueAt(i).getGroupId() == group) {
                menuItems.removeAt(i);
                --i;
            }
        }
    }

    public final void removeItem(int id) {
        if (menuItems == null) {
            return;
        }

        // Unlike removeGroup, this stops after the first wrapper with a matching id.
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.valueAt(i).getItemId() == id) {
                menuItems.removeAt(i);
                return;
            }
        }
    }
}
