/*
 * Enumerates four scope values, with ordinals in the order ALL, FRONT, REAR, FULL.
 */
package mobi.briderix.racing.android;

public enum SeatScope {
    ALL, FRONT, REAR, FULL
}
