/*
 * Empty final class with no members or behaviour of its own.
 */
package mobi.briderix.racing.android;

public final class Placeholder27 {
}
