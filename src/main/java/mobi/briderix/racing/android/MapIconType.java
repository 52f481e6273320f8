/*
 * Lists the map building types, each carrying the image names and string keys a map icon needs:
 * normal and locked icon, normal and disabled background, and title and hint keys. Every type
 * shares the same locked icon and disabled background, so only the other four values tell types
 * apart.
 */
package mobi.briderix.racing.android;

/**
 * Several names do not follow the constant name, such as CARSHOP using shop and MARKET using
 * lootboxshop, so lookups must go through these fields rather than the enum name.
 */
public enum MapIconType {
    CARSALE("icon_carsale", "icon_locked", "L_MAP_ICON_TYPE_CARSALE", "bg_carsale", "bg_disabled", "L_MAP_ICON_TYPE_CARSALE_HINT"),
    CARWASH("icon_carwash", "icon_locked", "L_MAP_ICON_TYPE_CARWASH", "bg_carwash", "bg_disabled", "L_MAP_ICON_TYPE_CARWASH_HINT"),
    GAI("icon_gai", "icon_locked", "L_MAP_ICON_TYPE_GAI", "bg_gai", "bg_disabled", "L_MAP_ICON_TYPE_GAI_HINT"),
    PAINT("icon_paint", "icon_locked", "L_MAP_ICON_TYPE_PAINT", "bg_paint", "bg_disabled", "L_MAP_ICON_TYPE_PAINT_HINT"),
    CARSHOP("icon_shop", "icon_locked", "L_MAP_ICON_TYPE_SHOP", "bg_shop", "bg_disabled", "L_MAP_ICON_TYPE_SHOP_HINT"),
    TOURNAMENT_SHOP("icon_tournament_shop", "icon_locked", "L_MAP_ICON_TYPE_TOURNAMENT_SHOP", "bg_tournament_shop", "bg_disabled", "L_MAP_ICON_TYPE_TOURNAMENT_SHOP_HINT"),
    SWAP("icon_swap", "icon_locked", "L_MAP_ICON_TYPE_SWAP", "bg_swap", "bg_disabled", "L_MAP_ICON_TYPE_SWAP_HINT"),
    WORKSHOP("icon_workshop", "icon_locked", "L_MAP_ICON_TYPE_WORKSHOP", "bg_workshop", "bg_disabled", "L_MAP_ICON_TYPE_WORKSHOP_HINT"),
    MARKET("icon_lootboxshop", "icon_locked", "L_MAP_ICON_TYPE_LOOTBOXSHOP", "bg_lootboxshop", "bg_disabled", "L_MAP_ICON_TYPE_LOOTBOXSHOP_HINT"),
    CONFIGURATOR("icon_configurator", "icon_locked", "L_MAP_ICON_TYPE_CONFIGURATOR", "bg_configurator", "bg_disabled", "L_MAP_ICON_TYPE_CONFIGURATOR_HINT"),
    VINYL_MARKET("icon_vinyl_market", "icon_locked", "L_MAP_ICON_TYPE_VINYL_MARKET", "bg_vinyl_market", "bg_disabled", "L_MAP_ICON_TYPE_VINYL_MARKET_HINT"),
    /**
     * Its icon is icon_laurel, unlike the others whose icon names match their background suffix.
     */
    PRESTIGE_SHOP("icon_laurel", "icon_locked", "L_MAP_ICON_TYPE_PRESTIGE_SHOP", "bg_prestige_shop", "bg_disabled", "L_MAP_ICON_TYPE_PRESTIGE_SHOP_HINT"),
    ;

    public final String icon;
    public final String lockedIcon;
    public final String titleKey;
    public final String background;
    public final String disabledBackground;
    public final String hintKey;

    /**
     * Parameters are assigned in a different order than declared, but each field still gets its
     * matching parameter.
     */
    MapIconType(String icon, String lockedIcon, String titleKey, String background, String disabledBackground, String hintKey) {
        this.icon = icon;
        this.lockedIcon = lockedIcon;
        this.disabledBackground = disabledBackground;
        this.titleKey = titleKey;
        this.background = background;
        this.hintKey = hintKey;
    }


    /**
     * Returns a new array on each call, so callers may modify it; the order matches declaration
     * order. A new constant is not included here unless added to this list by hand.
     */
    public static MapIconType[] getAllTypes() {
        return new MapIconType[]
                {
                        CARSALE,
                        CARWASH,
                        GAI,
                        PAINT,
                        CARSHOP,
                        TOURNAMENT_SHOP,
                        SWAP,
                        WORKSHOP,
                        MARKET,
                        CONFIGURATOR,
                        VINYL_MARKET,
                        PRESTIGE_SHOP,
                };
    }
}
