/*
 * Four severity levels, ordered by declaration from INFO to CRITICAL.
 */
package mobi.briderix.racing.android;

public enum Level2 {
    INFO,
    WARNING,
    ERROR,
    CRITICAL
}
