/*
 * Declares no fields, methods or constructors of its own.
 */
package mobi.briderix.racing.android;

public final class Constants9 {
}
