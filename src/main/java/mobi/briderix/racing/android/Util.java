/*
 * Declares no fields or methods, so it holds nothing to call.
 */
package mobi.briderix.racing.android;

public final class Util {
}
