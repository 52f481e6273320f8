package mobi.sr.game.ui.help;

/**
 * Picks which HelpManager provider builds the popup for a config.
 */
public enum HelpDataProviders {

    BLUEPRINT,  /* Used by default */
    UPGRADE,
    CAR,
    COUPON,
    LOOTBOX
}
