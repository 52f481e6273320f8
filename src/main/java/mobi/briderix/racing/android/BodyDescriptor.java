/*
 * Lists the car properties shown in tooltips, each with a localization key for its title, a key
 * for its unit and an icon name, and every constant gets white as its color. Properties without a
 * unit share the same unit key, and the two class rows share one icon.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public enum BodyDescriptor {
    CLASS("L_CAR_TOOLTIP_CLASS", "L_PROPERTY_UNIT_NONE", "property_icon_carclass"),
    SUBCLASS("L_CAR_TOOLTIP_SUBCLASS", "L_PROPERTY_UNIT_NONE", "property_icon_carclass"),
    DRIVE_TRACTION("L_CAR_TOOLTIP_DRIVE_TRACTION", "L_PROPERTY_UNIT_NONE", "property_icon_drive"),
    GEARS("L_CAR_TOOLTIP_GEARS", "L_PROPERTY_UNIT_NONE", "property_icon_gears"),
    TURBO_COUNT("L_CAR_TOOLTIP_TURBO_COUNT", "L_PROPERTY_UNIT_NONE", "property_icon_hp"),
    CHARGER("L_CAR_TOOLTIP_CHARGER", "L_PROPERTY_UNIT_NONE", "property_icon_charger"),
    HP_MASS("L_CAR_TOOLTIP_HP_MASS", "L_CAR_TOOLTIP_UNIT_HP_MASS", "property_icon_hp_mass"),
    HP("L_CAR_TOOLTIP_HP", "L_CAR_TOOLTIP_UNIT_HP", "property_icon_power"),
    ENGINE_VOLUME("L_CAR_TOOLTIP_VOLUME", "L_CAR_TOOLTIP_UNIT_VOLUME", "property_icon_vengine"),
    RPM("L_CAR_TOOLTIP_RPM", "L_CAR_TOOLTIP_UNIT_RPM", "property_icon_add_rpm"),
    DRIVE("L_CAR_TOOLTIP_DRIVE", "L_PROPERTY_UNIT_NONE", "property_icon_adhesion"),
    WEIGHT("L_CAR_TOOLTIP_MASS", "L_CAR_TOOLTIP_UNIT_MASS", "property_icon_weight"),
    CX("L_CAR_TOOLTIP_CX", "L_PROPERTY_UNIT_NONE", "property_icon_air");
    
    public final Color color;
    public final String iconName;
    public final String titleKey;
    public final String unitKey;

    /**
     * Returns a new array on each call, in declaration order, so callers may change it without
     * affecting the constants; it holds the same 13 constants as values().
     */
    public static BodyDescriptor[] getAll() {
        return new BodyDescriptor[]{CLASS, SUBCLASS, DRIVE_TRACTION, GEARS, TURBO_COUNT, CHARGER, HP_MASS, HP, ENGINE_VOLUME, RPM, DRIVE, WEIGHT, CX};
    }

    /**
     * Arguments are the title key, the unit key and the icon name, in that order.
     */
    private BodyDescriptor(String str, String str2, String str3) {
        this.titleKey = str;
        this.unitKey = str2;
        this.iconName = str3;
        this.color = Color.WHITE;
    }
}
