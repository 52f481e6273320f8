package mobi.briderix.racing.android;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

/**
 * Static helpers that send each menu item call to the SupportMenuItem implementation when the item
 * has one, and otherwise to the platform method if the API level allows it.
 */
public final class MenuItemSupport {

    /**
     * Direct calls to MenuItem methods that exist only from API 26. Callers reach these only after
     * checking Build.VERSION.SDK_INT >= 26.
     */
    public static class MenuItemApi26 {
        public static MenuItem setAlphabeticShortcut3(MenuItem menuItem,
                                                      char alphaChar, int alphaModifiers) {
            return menuItem.setAlphabeticShortcut(alphaChar, alphaModifiers);
        }

        public static MenuItem setContentDescription3(MenuItem menuItem,
                                                      CharSequence contentDescription) {
            return menuItem.setContentDescription(contentDescription);
        }

        public static MenuItem setIconTintList3(MenuItem menuItem, ColorStateList iconTintList) {
            return menuItem.setIconTintList(iconTintList);
        }

        public static MenuItem setIconTintMode3(MenuItem menuItem, PorterDuff.Mode iconTintMode) {
            return menuItem.setIconTintMode(iconTintMode);
        }

        public static MenuItem setNumericShortcut3(MenuItem menuItem,
                                                   char numericChar, int numericModifiers) {
            return menuItem.setNumericShortcut(numericChar, numericModifiers);
        }

        public static MenuItem setTooltipText3(MenuItem menuItem, CharSequence tooltipText) {
            return menuItem.setTooltipText(tooltipText);
        }
    }

    /**
     * Sets the action provider when the item is a {@link SupportMenuItem};
     * otherwise logs a warning and returns the item unchanged.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider actionProvider) {
        // A SupportMenuItem is checked first, so support items take the provider on every API
        // level.
        if (item instanceof SupportMenuItem) {
            return ((SupportMenuItem) item).setSupportActionProvider(actionProvider);
        } else {
            // Plain items have no platform fallback here, so the provider is dropped and the same
            // item is returned.
            Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
            return item;
        }
    }

    /**
     * Sets an alphabetic shortcut with modifiers. Forwards to {@link SupportMenuItem}, or to
     * the platform method when <code>Build.VERSION.SDK_INT</code> is &gt;= 26; otherwise does nothing.
     */
    public static void setAlphabeticShortcut2(MenuItem item, char alphaChar,
                                              int alphaModifiers) {
        // The SupportMenuItem branch comes before the version check, so support items use their
        // own implementation even on API 26 and above.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(
                    alphaChar, alphaModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setAlphabeticShortcut3(item, alphaChar, alphaModifiers);
        }
    }

    /**
     * Sets the content description. Forwards to {@link SupportMenuItem}, or to the platform
     * method when <code>Build.VERSION.SDK_INT</code> is &gt;= 26; otherwise does nothing.
     */
    public static void setContentDescription2(MenuItem item, CharSequence contentDescription) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setContentDescription3(item, contentDescription);
        }
    }

    /**
     * Sets the icon tint list. Forwards to {@link SupportMenuItem}, or to the platform
     * method when <code>Build.VERSION.SDK_INT</code> is &gt;= 26; otherwise does nothing.
     */
    public static void setIconTintList2(MenuItem item, ColorStateList iconTintList) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintList(iconTintList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setIconTintList3(item, iconTintList);
        }
    }

    /**
     * Sets the icon tint mode. Forwards to {@link SupportMenuItem}, or to the platform
     * method when <code>Build.VERSION.SDK_INT</code> is &gt;= 26; otherwise does nothing.
     */
    public static void setIconTintMode2(MenuItem item, PorterDuff.Mode iconTintMode) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintMode(iconTintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setIconTintMode3(item, iconTintMode);
        }
    }

    /**
     * Sets a numeric shortcut with modifiers. Forwards to {@link SupportMenuItem}, or to
     * the platform method when <code>Build.VERSION.SDK_INT</code> is &gt;= 26; otherwise does nothing.
     */
    public static void setNumericShortcut2(MenuItem item, char numericChar, int numericModifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(
                    numericChar, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setNumericShortcut3(item, numericChar, numericModifiers);
        }
    }

    /**
     * Sets the tooltip text. Forwards to {@link SupportMenuItem}, or to the platform
     * method when <code>Build.VERSION.SDK_INT</code> is &gt;= 26; otherwise does nothing.
     */
    public static void setTooltipText2(MenuItem item, CharSequence tooltipText) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            MenuItemApi26.setTooltipText3(item, tooltipText);
        }
    }
}
