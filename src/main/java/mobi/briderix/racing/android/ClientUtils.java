/*
 * Declares a final class with no members, so it adds no behavior.
 */
package mobi.briderix.racing.android;

public final class ClientUtils {
}
