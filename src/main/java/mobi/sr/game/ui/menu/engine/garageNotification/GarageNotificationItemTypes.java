/*
 * Declares three notification kind constants: TOURNAMENT, RACE and UPGRADES.
 */
package mobi.sr.game.ui.menu.engine.garageNotification;

public enum GarageNotificationItemTypes {
    TOURNAMENT, RACE, UPGRADES
}
