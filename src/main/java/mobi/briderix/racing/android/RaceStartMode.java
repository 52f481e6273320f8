/*
 * Defines three constants: AUTOMATIC, AUTOMATIC_PENDING_EXPLICIT and EXPLICIT.
 */
package mobi.briderix.racing.android;

public enum RaceStartMode {
    AUTOMATIC,
    AUTOMATIC_PENDING_EXPLICIT,
    EXPLICIT
}
