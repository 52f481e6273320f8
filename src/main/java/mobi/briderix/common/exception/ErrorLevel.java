/*
 * Severity levels for GameException, mapped to and from the proto error level by constant name.
 */
package mobi.briderix.common.exception;

public enum ErrorLevel {
    INFO,
    WARNING,
    ERROR,
    CRITICAL
}
