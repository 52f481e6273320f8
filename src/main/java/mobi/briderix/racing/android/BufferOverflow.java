/*
 * Names three policies for a buffer that has no room left.
 */
package mobi.briderix.racing.android;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
