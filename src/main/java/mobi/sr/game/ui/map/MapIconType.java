/*
 * Map building types, each pairing the atlas region name of its icon with the localization key of
 * its title; MapButton and MapIcon read both fields directly.
 */
package mobi.sr.game.ui.map;

/**
 * Типы будок на карте
 */
public enum MapIconType {
    CARSALE("icon_carsale", "L_MAP_ICON_TYPE_CARSALE"),
    CARWASH("icon_carwash", "L_MAP_ICON_TYPE_CARWASH"),
    GAI("icon_gai", "L_MAP_ICON_TYPE_GAI"),
    PAINT("icon_paint", "L_MAP_ICON_TYPE_PAINT"),
    SHOP("icon_shop", "L_MAP_ICON_TYPE_SHOP"),
    TOURNAMENT_SHOP("icon_tournament_shop", "L_MAP_ICON_TYPE_TOURNAMENT_SHOP"),
    SWAP("icon_swap", "L_MAP_ICON_TYPE_SWAP"),
    SWAPTRADE("icon_swaptrade", "L_MAP_ICON_TYPE_SWAPTRADE");

    public final String region;
    public final String name;

    MapIconType(String region, String name) {
        this.region = region;
        this.name = name;
    }

}
