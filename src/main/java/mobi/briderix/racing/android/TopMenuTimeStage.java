/*
 * Single-constant enum that supplies one top-menu item with its checked and unchecked colors, a
 * fixed key string and its constant name.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public enum TopMenuTimeStage implements MenuItemData {

    STAGE(Color.valueOf("6882A9"), Color.valueOf("4D638C"));

    public final Color activeColor;

    public final Color inactiveColor;

    private TopMenuTimeStage(Color activeColor, Color inactiveColor) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }


    /**
     * The unchecked look uses inactiveColor and the checked look uses activeColor, the second and
     * first constructor arguments respectively.
     */
    @Override
    public Color getUncheckedColor() {
        return inactiveColor;
    }

    @Override
    public Color getCheckedColor() {
        return activeColor;
    }

    @Override
    public String getKey() {
        return "L_TOP_MENU_TOP_TIME_STAGE";
    }

    @Override
    public String getName() {
        // Returns the enum constant's name, which is "STAGE" for the only constant.
        return name();
    }
}
