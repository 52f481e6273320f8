/*
 * Enumerates four input modes: automatic, text, byte and numeric.
 */
package mobi.briderix.racing.android;

public enum InputMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
